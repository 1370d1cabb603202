/*
 * Serializable holder for the honour board. The nested User is Serializable as well, so the object
 * can be serialized together with its people.
 */
package com.eltenor.owner.base.architecture.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The honour board of the home page: the people on it.
 */
public class HouseHonorInfo implements Serializable {

    /**
     * Not initialized, so it stays null until it is set; readers should expect null when the
     * answer has no list.
     */
    private List<User> userList;

    public List<User> getUserList() {
        return userList;
    }

    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    /** One honoured person. */
    public static class User implements Serializable {
        private String name;
        private String title;
        /**
         * A single string; any splitting into separate labels is left to the caller.
         */
        private String tags;
        private String image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

}
