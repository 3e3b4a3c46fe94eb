/*
 * Immutable row model holding one title, plus a factory for the Home list's fixed rows.
 */
package wifi.jiasu.jnine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the Home list.
 */
public class TabModel {
    public final String title;

    public TabModel(String title) {
        this.title = title;
    }

    /**
     * In the order that HomeFragment switches on: 0 Whois, 1 Traceroute, 2 User agent.
     */
    public static List<TabModel> getData() {
        // A new list on every call, so a caller may change it without affecting others.
        List<TabModel> list = new ArrayList<>();
        list.add(new TabModel("Whois查询"));
        list.add(new TabModel("Traceroute查询"));
        list.add(new TabModel("User Agent查询"));
        return list;
    }
}
