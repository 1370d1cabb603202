/*
 * Pairs the walkable start and end cells that planRoute snaps from two pixel points.
 */
package com.eltenor.owner.module.querycar.astarnew;

public class PathEndpoints {
    public BestItemPointBean startPoint;
    public BestItemPointBean endPoint;

    public PathEndpoints(BestItemPointBean startBean, BestItemPointBean endBean) {
        startPoint = startBean;
        endPoint = endBean;
    }
}
