/*
 * Lets shared tab code read a screen's tabs without knowing which statistics screen it is.
 */
package app.repair.statistics2;

import app.tab.TabItem;

import java.util.ArrayList;

/**
 * A statistics screen (repair or work order) whose tab list feeds the shared pager adapter and tab
 * configurator, so page and tab positions match one to one.
 */
public interface StatisticsTabsHost {
    ArrayList<TabItem> getTabs();
}
