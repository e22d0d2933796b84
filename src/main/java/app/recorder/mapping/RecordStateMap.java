/*
 * Builds two lookup tables that map a RecordState ordinal to a case number, each with its own
 * numbering, so different switches over the state can branch on plain ints.
 */
package app.recorder.mapping;

import me.valmetor.recorder.core.RecordState;

/**
 * Maps each {@link RecordState} ordinal to its switch case index, in two different case orders.
 */
public final class RecordStateMap
{
    public static final int[] $SwitchMap$me$valmetor$recorder$core$RecordState = new int[RecordState.values().length];
    /**
     * Not assigned at its declaration; the static block assigns it exactly once, which final
     * permits.
     */
    public static final int[] $SwitchMap$me$valmetor$recorder$core$RecordState$;

    static
    {
        RecordState stopped = RecordState.STOPPED;
        $SwitchMap$me$valmetor$recorder$core$RecordState[stopped.ordinal()] = 1;
        RecordState paused = RecordState.PAUSED;
        $SwitchMap$me$valmetor$recorder$core$RecordState[paused.ordinal()] = 2;
        RecordState recording = RecordState.RECORDING;
        $SwitchMap$me$valmetor$recorder$core$RecordState[recording.ordinal()] = 3;
        // Same states in another order: RECORDING is 2 and PAUSED is 3, the reverse of the first
        // table, while STOPPED is 1 in both.
        $SwitchMap$me$valmetor$recorder$core$RecordState$ = new int[RecordState.values().length];
        $SwitchMap$me$valmetor$recorder$core$RecordState$[stopped.ordinal()] = 1;
        $SwitchMap$me$valmetor$recorder$core$RecordState$[recording.ordinal()] = 2;
        $SwitchMap$me$valmetor$recorder$core$RecordState$[paused.ordinal()] = 3;
    }
}
