/*
 * Gives each content category a numeric code, grouped as 10–13, 20, 30–31 and 40. There is no
 * lookup from a code back to its constant.
 */
package com.eltenor.owner.em.read;

public enum SetToReadType{

    PropertyHonor(10),
    PropertyNews(11),
    PropertyEvent(12),
    PropertyRecommend(13),
    PropertyNotice(20),
    PropertyAdvertising(30),
    PropertyLifeImage(31),
    PropertyLifeMenu(40);
    private int val;

    public int getVal() {
        return val;
    }

    SetToReadType(int val) {
        this.val = val;
    }
}
