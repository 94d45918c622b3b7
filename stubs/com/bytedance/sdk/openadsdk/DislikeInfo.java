// Stand-in for the ad SDK (not served here): fixed dislike reasons.
package com.bytedance.sdk.openadsdk;

import java.util.Arrays;
import java.util.List;

public class DislikeInfo {
    public List<FilterWord> getFilterWords() {
        return Arrays.asList(new FilterWord("不感兴趣"),
                new FilterWord("内容质量差", new FilterWord("内容重复"), new FilterWord("画面不适")));
    }

    public PersonalizationPrompt getPersonalizationPrompt() { return new PersonalizationPrompt(); }
}
