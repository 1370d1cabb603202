package com.eltenor.owner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The choices offered for one work-order field: a list of named options.
 */
public class ChooseInfoBean implements Serializable {

    private List<InfoBean> data;

    public List<InfoBean> getData() {
        return data;
    }

    public void setData(List<InfoBean> data) {
        this.data = data;
    }

    public static class InfoBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
