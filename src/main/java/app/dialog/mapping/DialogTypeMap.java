/*
 * Builds a lookup table that turns a DialogType ordinal into a fixed case number from 1 to 7, so a
 * switch can branch on plain ints.
 */
package app.dialog.mapping;

import me.valmetor.dialog.DialogType;

/**
 * Maps each {@link DialogType} ordinal to its switch case index.
 */
public final class DialogTypeMap
{
    /**
     * Sized to the full enum; any constant not assigned below keeps Java's default 0, so a lookup
     * for it matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$me$valmetor$dialog$DialogType = new int[DialogType.values().length];

    static
    {
        $SwitchMap$me$valmetor$dialog$DialogType[DialogType.INPUT.ordinal()] = 1;
        $SwitchMap$me$valmetor$dialog$DialogType[DialogType.IMAGE.ordinal()] = 2;
        $SwitchMap$me$valmetor$dialog$DialogType[DialogType.SINGLE_CHOICE.ordinal()] = 3;
        $SwitchMap$me$valmetor$dialog$DialogType[DialogType.MULTI_CHOICE.ordinal()] = 4;
        $SwitchMap$me$valmetor$dialog$DialogType[DialogType.LIST.ordinal()] = 5;
        $SwitchMap$me$valmetor$dialog$DialogType[DialogType.CUSTOM.ordinal()] = 6;
        $SwitchMap$me$valmetor$dialog$DialogType[DialogType.MESSAGE.ordinal()] = 7;
    }
}
