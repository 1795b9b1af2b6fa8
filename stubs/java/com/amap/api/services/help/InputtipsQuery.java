// Stands in for the AMap SDK (search): an input tips request
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword;

    /**
     * The city is dropped, while the SDK uses it to narrow the tips.
     */
    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    String getKeyword() {
        return keyword;
    }
}
