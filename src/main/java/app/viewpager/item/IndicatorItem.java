package app.viewpager.item;

/**
 * Where one tab title sits, as handed to a tab indicator.
 */
public class IndicatorItem {
}
