/*
 * Holds one parsed map grid together with the side length of a map block;
 * MapManagement.parseMapData fills it and the SearchTask constructor reads it.
 */
package com.eltenor.owner.module.querycar.astarnew;

/**
 * 地图信息实体类
 */
public class MapGroupBean {
    //其实就是方块边长
    public int blockSize;
    private int rowCount;
    private int colCount;
    /**
     * Filled by parseMapData: the first index runs over the brace groups, counted in colCount, and
     * the second over the values inside a group, counted in rowCount.
     */
    private int[][] map;

    public int getBlockSize() {
        return blockSize;
    }

    public int getColCount() {
        return colCount;
    }

    public int[][] getMap() {
        return map;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    public void setColCount(int colCount) {
        this.colCount = colCount;
    }

    public void setMap(int[][] map) {
        this.map = map;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }
}
