/*
 * Callback that receives a fetched DataBean list, or null when fetching fails.
 */
package com.quaranor.model;

import com.quaranor.bean.DataBean;

import java.util.List;

public interface IModel {

    void result(List<DataBean> list);
}
