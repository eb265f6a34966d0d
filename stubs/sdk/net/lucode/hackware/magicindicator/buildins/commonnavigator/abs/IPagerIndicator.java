package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for the MagicIndicator library's indicator: told which page is selected.
 */
public interface IPagerIndicator {

    void onPageSelected(int position);
}
