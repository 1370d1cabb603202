package com.eltenor.owner.module.querycar.astarnew;

/**
 * A cell of the floor grid found walkable by the path search: pointX is the row, pointY the
 * column.
 */
public class BestItemPointBean {
    private int pointX;
    private int pointY;

    public int getPointX() {
        return pointX;
    }

    public void setPointX(int pointX) {
        this.pointX = pointX;
    }

    public int getPointY() {
        return pointY;
    }

    public void setPointY(int pointY) {
        this.pointY = pointY;
    }
}
