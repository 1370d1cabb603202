package com.eltenor.owner.module.querycar.astarnew;

/**
 * 地图节点
 * 地图中0表示障碍物，
 * 其他数值表示可以走的点
 */
public class NodeBean {
    // 当前点横向位置
    public int x;

    // 当前点纵向位置
    public int y;

    // 上一个节点信息
    public NodeBean parentNode;

    // NODE总开销 F
    public int fCost;

    // 从起点移动到这里开销 G
    public int gCost;

    // 从此点到达目标点的启发性开销 H
    public int hCost;

    /**
     * 构造器
     *
     * @param x    点的 X
     * @param y    点的 Y
     * @param from 点的来源
     */
    public NodeBean(int x, int y, NodeBean from) {
        this.x = x;
        this.y = y;
        parentNode = from;
    }

    /**
     * 比较 F 值
     *
     * @param node 另一个节点
     * @return F 值之差
     */
    public int compareTo(NodeBean node) {

        // 如果此节点的 F 值大于另一个则返回>0（正）值，
        // 如果相等则返回0,
        // 如果小于则返回<0（负）值。
        return fCost - node.fCost;
    }

    /**
     * 得到 F 值
     *
     * @return F
     */
    public int getFCost() {
        return this.fCost;
    }

    /**
     * 得到 G 值
     *
     * @return G
     */
    public int getGCost() {
        return this.gCost;
    }

    /**
     * 得到 H 值
     *
     * @return H
     */
    public int getHCost() {
        return this.hCost;
    }

    /**
     * 得到当前节点父类节点的信息
     *
     * @return 父类节点
     */
    public NodeBean getParentNode() {
        return this.parentNode;
    }

    /**
     * 得到当前节点坐标
     *
     * @return X
     */
    public int getX() {
        return this.x;
    }

    /**
     * 得到当前节点坐标
     *
     * @return Y
     */
    public int getY() {
        return this.y;
    }

    /**
     * 设置 F 值
     */
    public void setFCost(int f) {
        this.fCost = f;
    }

    /**
     * 设置 G 值
     */
    public void setGCost(int g) {
        this.gCost = g;
    }

    /**
     * 设置 H 值
     */
    public void setHCost(int h) {
        this.hCost = h;
    }

    /**
     * 修改当前节点父类信息
     *
     * @param parentNode
     */
    public void setParentNode(NodeBean parentNode) {
        this.parentNode = parentNode;
    }

    /**
     * 设置当前节点横坐标
     *
     * @param x
     */
    public void setX(int x) {
        this.x = x;
    }

    /**
     * 设置当前节点纵坐标
     *
     * @param y
     */
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public String toString() {
        // Prints the whole parent chain recursively, so a long path gives a long string.
        return "NodeBean{" +
                "x=" + x +
                ", y=" + y +
                ", parentNode=" + parentNode +
                ", g=" + gCost +
                ", h=" + hCost +
                ", f=" + fCost +
                '}';
    }
}
