// Stands in for the AMap SDK (search): an input tips request
package com.amap.api.services.help;

public class InputtipsQuery {
    public InputtipsQuery(String keyword, String city) {
    }
}
