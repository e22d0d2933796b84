package app.viewpager.adapter;

/**
 * The view of one tab title that a TabPagerAdapter makes.
 */
public interface TitleView {
}
