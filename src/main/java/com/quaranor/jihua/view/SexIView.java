/*
 * Declares one callback through which a view receives an integer result.
 */
package com.quaranor.jihua.view;

public interface SexIView {
    void sexResult(int index);
}
