package com.quaranor.plist.xml.plist.domain;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * &lt;dict&gt;: keys to values, in document order.
 */
public class Dict extends PListObject {
    private Map<java.lang.String, PListObject> configMap = new LinkedHashMap<>();

    public Map<java.lang.String, PListObject> getConfigMap() {
        return configMap;
    }
}
