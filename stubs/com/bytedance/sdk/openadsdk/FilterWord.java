// Stand-in for the ad SDK (not served here): a dislike reason with optional sub-options.
package com.bytedance.sdk.openadsdk;

import java.util.Arrays;
import java.util.List;

public class FilterWord {
    private final String name;
    private final List<FilterWord> options;

    public FilterWord(String name, FilterWord... options) {
        this.name = name;
        this.options = Arrays.asList(options);
    }

    public String getName() { return name; }

    public boolean hasSecondOptions() { return !options.isEmpty(); }

    public List<FilterWord> getOptions() { return options; }
}
