/*
 * Finds grid routes with an A*-style search and snaps pixel positions to walkable cells of a map
 * taken from a MapGroupBean. The constructor copies the map and the cell size into static fields.
 * The static helpers (planRoute, nearestWalkablePoint) read those fields, so the most recently
 * constructed task defines the map for every caller. doInBackground receives the start, end,
 * listener, devices and place id, repositions the matching devices, then runs searchPath once.
 * planPath instead runs searchPath for each target and reports the shortest path through
 * OnSearchResultAnotherListener. searchPath reuses the open, closed and path lists and clears them
 * when it starts, so searches on one instance must not overlap.
 */
package com.eltenor.owner.module.querycar.astarnew;

import android.os.AsyncTask;

import com.eltenor.owner.bean.DeviceListBeanNew;
import com.eltenor.owner.bean.PlatePassable;
import com.eltenor.owner.utils.DebugLog;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

//异步任务的基类是AsyncTask
/**
 * 计算工具类:
 * 功能：规划路线,
 * 推荐路线最短的那个障碍物
 */
public class SearchTask extends AsyncTask<Object, Integer, List<NodeBean>> {
    private static final String TAG = "SearchTask";
    /**
     * Shared by all instances and replaced by each constructor. The first index is the brace group
     * from parseMapData and the second is the value within that group.
     */
    public static int[][] mapGrid = new int[][]{};

    /**
     * mapRows is the length of the first dimension (the bean's colCount) and mapCols is the length
     * of the second (rowCount). nearestWalkablePoint clamps to these bounds.
     */
    private static int mapRows;
    private static int mapCols;
    /**
     * This is the pixel side of one cell. It stays 0 until a SearchTask is constructed, and every
     * pixel-to-cell conversion divides by it, so those conversions throw ArithmeticException
     * before then.
     */
    private static int cellSize = 0;
    /**
     * Both fields start at 0, the initial value of cellSize, and take the block size in the
     * constructor.
     */
    public static int lastBlockSize = cellSize;
    public static int lastBlockSizeCopy = cellSize;

    // 结果监听器.Интерфейс взаимодействия
    private OnSearchResultListener listener;
    /**
     * Set by planPath. searchPath stores a copy of each found path in allPaths only while this is
     * non-null.
     */
    private OnSearchResultAnotherListener anotherListener;

    // 行走地图矩阵.Матрица пути ходьбы
    private int[][] walkMap = null;

    // 起、终点.Начальная, конечная точка
    private NodeBean startNode;
    /**
     * searchPath detects arrival by comparing coordinates with this node, not by object identity.
     */
    private NodeBean endNode;

    // 开/闭列表.Открытый / закрытый список
    private List<NodeBean> openList = new ArrayList<NodeBean>();
    /**
     * Holds expanded nodes and blocked neighbours. A blocked cell is added again each time it is
     * tried, because that happens before the duplicate check.
     */
    private List<NodeBean> closedList = new ArrayList<NodeBean>();

    // 路径节点.Узел пути
    private List<NodeBean> pathNodes = new ArrayList<NodeBean>();

    // 步数
    private int stepCount;

    //线程锁
    private final Lock mutex = new ReentrantLock();

    //所有已经完成的路线
    private List<List<NodeBean>> allPaths = new ArrayList<>();

    /**
     * 记录当前地图的边界，不一定要遍历整个地图数组
     */
    private int searchRows;
    /**
     * x is bounded by searchRows (first index) and y by searchCols (second index).
     */
    private int searchCols;

    //所有需要规划的设备
    private List<DeviceListBeanNew> devices = new ArrayList<>();

    //地图的id
    private long placeId;
    /**
     * 最接近当前点的可行走点
     */
    private BestItemPointBean bestItemPoint = new BestItemPointBean();

    // 加载地图信息
    public SearchTask(MapGroupBean mapInfoBean) {
        // walkMap and mapGrid hold the same array object, so a change made through one is seen
        // through the other.
        walkMap = mapInfoBean.getMap();
        // Initialize width (x) and height (y)
        // 初始化宽(x)高(y),地图上X轴的方块数
        mapGrid = mapInfoBean.getMap();
        // The bean's colCount counts the first-index groups, so it becomes mapRows; rowCount
        // counts the values in each group and becomes mapCols.
        mapRows = mapInfoBean.getColCount();
        mapCols = mapInfoBean.getRowCount();
        searchRows = mapRows;
        searchCols = mapCols;
        int blockSize = mapInfoBean.getBlockSize();
        // Because these fields are static, this also changes the results of static calls and of
        // instances created earlier.
        cellSize = blockSize;
        lastBlockSize = blockSize;
        lastBlockSizeCopy = blockSize;
    }

    /**
     * 测试一个节点的路径
     *
     * @param x        测试点在地图中的X
     * @param y        测试点在地图中的Y
     * @param previous 当前点(上一步)
     * @param end      终点节点
     * @param gOffset  该点的 G 值增量
     * @return true:已加入或检查过开列表, false:不可行走或已在关闭列表中
     */
    private boolean tryAddNode(int x, int y, NodeBean previous, NodeBean end,
                               int gOffset) {
        // previous is already set as the parent here, so a node placed in the open list can be
        // walked back to the start.
        NodeBean child = new NodeBean(x, y, previous);

        // 如果不可行走
        if (walkMap[x][y] == 0) {
            // 添加至关闭列表并跳过
            closedList.add(child);
            return false;
        }

        // The closed list is checked first, so a node that has already been expanded is never
        // reopened, even if a cheaper route to it is found later.
        int index = indexOfNode(closedList, x, y);
        // 如果此节点已检查过
        if (index != -1)
            // 跳过
            return false;
        // 获取开列表中此节点的索引
        index = indexOfNode(openList, x, y);

        // 如果已在开列表中
        if (index != -1) {

            // 重新计算 G
            int nG = previous.gCost + gOffset;
            // Example: if previous has G 10 and the step costs 10, nG is 20. An open entry holding
            // G 24 is then replaced, in the same list position, by child with G 20 and parent
            // previous.
            if (nG < openList.get(index).gCost) {
                computeG(child, end, gOffset);
                computeTotalCost(child);
                openList.set(index, child);
            }
        } else {

            // 否则添加到开列表中将检查路径
            child.parentNode = previous;
            // The parent is non-null here, so G becomes previous.gCost plus the step cost.
            computeCosts(child, end, gOffset);
            openList.add(child);
        }

        // 成功
        return true;
    }

    /**
     * @param node 需要计算的节点
     * @param end  终点节点
     * @param g    此节点自定义的 G 值
     */
    private static void computeCosts(NodeBean node, NodeBean end, int g) {
        // 计算G
        computeG(node, end, g);

        // 计算H
        computeHeuristic(node, end);

        // 计算F
        computeTotalCost(node);
    }

    /**
     * 计算节点总开销
     */
    private static void computeTotalCost(NodeBean node) {
        // cheapestNode orders nodes by this sum.
        node.fCost = node.gCost + node.hCost;
    }

    /**
     * @param g 此节点自定义的 G 值
     */
    private static void computeG(NodeBean node, NodeBean end, int g) {
        // Only a node without a parent, such as a start node, takes g as its absolute G.
        if (node.getParentNode() == null) {
            node.gCost = g;
            return;
        }
        // Example: a parent with G 14 plus a diagonal step of 14 gives 28.
        node.gCost = (node.parentNode.gCost + g);
    }

    /**
     * 按曼哈顿距离估算到终点的开销
     */
    private static void computeHeuristic(NodeBean node, NodeBean end) {
        // The Manhattan distance in cells is scaled by 10, the straight-step cost, and the result
        // is stored in fCost. Example: node (2,3) and end (5,7) give (3+4)*10 = 70.
        node.fCost = ((Math.abs(node.x - end.x) + Math.abs(node.y - end.y)) * 10);
    }

    /**
     * 更新设备在地图上的路径点和偏移，全部完成后回调
     */
    private void updateDevicePaths() {
        // devices is set only by doInBackground. When planPath calls this on a fresh task, the
        // list is the initial empty one and nothing happens.
        if (devices != null) {
            // n counts iterations starting at 1, so the callback fires once, on the last element.
            // An empty list produces no callback.
            int n =1;
            for (DeviceListBeanNew dlbn : devices) {
                //如果当前地图的id和传递过来的地图id一致
                if (dlbn.getPlaceId() == placeId) {
                    // Pixels are converted to a cell index. With cellSize 20, y = 250 gives
                    // (250-10)/20 = 12. The Y pixel gives the first index and the X pixel gives
                    // the second.
                    int uy = (dlbn.getY() - cellSize / 2) / cellSize;
                    int ux = (dlbn.getX() - cellSize / 2) / cellSize;
                    BestItemPointBean bestItemPoint = nearestWalkablePoint(uy, ux);
                    NodeBean start = new NodeBean(bestItemPoint.getPointX(), bestItemPoint.getPointY(), null);
                    //更新路径点和画面上的偏移
                    dlbn.setPathX(start.getX());
                    dlbn.setPathY(start.getY());
                    // Converting back to the pixel at the cell centre: cell 12 gives 12*20+10 =
                    // 250. offsetX comes from the second index and offsetY from the first.
                    dlbn.setOffsetX(start.getY() * cellSize + cellSize / 2);
                    dlbn.setOffsetY(start.getX() * cellSize + cellSize / 2);
                }
                //全部完成,更新UI
                if (n>=devices.size()){
                    // listener is called without a null check, so it must be set whenever the
                    // device list is non-empty.
                    listener.onDevicesUpdated(devices);
                }
                n++;
            }
        }
    }

    /**
     * Converts the pixel points (ax,ay) and (bx,by) to cells and snaps each to a walkable cell,
     * using the map of the latest constructor. No path search is run.
     */
    public static PathEndpoints planRoute(int ax, int ay, int bx, int by) {
        int uy = (ay - cellSize / 2) / cellSize;
        int ux = (ax - cellSize / 2) / cellSize;
        int ey = (by - cellSize / 2) / cellSize;
        int dx = (bx - cellSize / 2) / cellSize;
        BestItemPointBean bestItemBeanOne = nearestWalkablePoint(uy, ux);
        BestItemPointBean bestItemBeanTwo = nearestWalkablePoint(ey, dx);
        PathEndpoints pathEndpoints = new PathEndpoints(bestItemBeanOne, bestItemBeanTwo);
        return pathEndpoints;
    }


    /**
     * 获取一个最近的可以行走到的点
     *
     * @param uy 点在地图数组中的第一维下标
     * @param ux 点在地图数组中的第二维下标
     * @return 一个最近可行走的点
     */
    public static BestItemPointBean nearestWalkablePoint(int uy, int ux) {
        //申请内存
        BestItemPointBean bestItemBean = new BestItemPointBean();
        //判断格子没有越界
        if (uy < 0) {
            // Out-of-range indexes are clamped to the nearest edge. For example, -1 becomes 0, and
            // 50 on a 40-row map becomes 39.
            uy = 0;
        }
        if (ux < 0) {
            ux = 0;
        }
        if (uy >= mapRows) {
            uy = mapRows - 1;
        }
        if (ux >= mapCols) {
            ux = mapCols - 1;
        }
        // pointX holds the first index and pointY the second. This clamped cell is the result when
        // it is walkable or when no walkable cell is found within the radius limit.
        bestItemBean.setPointX(uy);
        bestItemBean.setPointY(ux);

        //如果不在路上,
        if (mapGrid[uy][ux] == 0) {
            // 查找最近可以移动的点,先上下左右,再对角
            int x = 1;
            // Radii 1 to 29 are tried. The loop stops early only when a cell is found; otherwise
            // the clamped blocked cell is returned.
            while (x < MAX_RADIUS) {
                //遍历其周围n个点，周围的变长发生变化，寻找符合条件的，最近的点
                if (findNearbyWalkable(bestItemBean, uy, ux, x, mapCols, mapRows)) {
                    break;
                }
                x++;
            }
        }

        return bestItemBean;
    }

    /**
     * 列表中查找节点
     *
     * @param list 列表引用
     * @param x    点的X
     * @param y    Y
     * @return if没找到 则 -1
     *          else 返回在列表中的位置
     */
    private static int indexOfNode(List<NodeBean> list, int x, int y) {
        NodeBean node;
        // The scan is linear, so each tryAddNode call costs time in proportion to the lengths of
        // the open and closed lists.
        int size = list.size();
        int i;
        try {
            for (i = 0; i < size; ++i) {
                node = list.get(i);
                //判断node不为null是个好习惯
                if (node != null && node.x == x && node.y == y) {
                    return i;
                }
            }
        } catch (Exception e) {
            // Any exception during the scan is printed, and the method then reports -1 (not
            // found).
            e.printStackTrace();
        }
        return -1;
    }

    //查找最近可行走点时的最大圈数
    private static final int MAX_RADIUS = 30;

    /**
     * @param result 定义需要回传的对象，其实就是传地址
     * @param uy     当前(x,y)点
     * @param ux
     * @param radius 周围的圈数，1，2，3
     * @param rows   地图第二维的长度
     * @param cols   地图第一维的长度
     * @return 是否是找到了一个最近的可以走到的点
     */
    private static boolean findNearbyWalkable(BestItemPointBean result, int uy, int ux, int radius,
                                              int rows, int cols) {
        // Returns false immediately when the centre cell is itself walkable.
        if (mapGrid[uy][ux] == 0) {
            // Only eight cells at exactly this radius are tested. Around (5,5) with radius 2 these
            // are (3,5), (7,5), (5,3) and (5,7), then (3,3), (3,7), (7,3) and (7,7).
            int xMa = uy - radius;
            int yMa = ux - radius;
            int xAd = uy + radius;
            int yAd = ux + radius;
            // The tests use >= 0, so index 0 can be chosen as a neighbour. Straight neighbours
            // are checked before diagonal ones at the same radius.
            if (xMa >= 0 && mapGrid[xMa][ux] != 0) {
                // Only the changed coordinate is set, because nearestWalkablePoint has already
                // stored (uy, ux) in the result.
                result.setPointX(xMa);
                return true;
            } else if (xAd < cols && mapGrid[xAd][ux] != 0) {
                result.setPointX(xAd);
                return true;
            } else if (yMa >= 0 && mapGrid[uy][yMa] != 0) {
                result.setPointY(yMa);
                return true;
            } else if (yAd < rows && mapGrid[uy][yAd] != 0) {
                result.setPointY(yAd);
                return true;
            }
            if (xMa >= 0 && yMa >= 0 && mapGrid[xMa][yMa] != 0) {
                result.setPointX(xMa);
                result.setPointY(yMa);
                return true;
            } else if (xMa >= 0 && yAd < rows && mapGrid[xMa][yAd] != 0) {
                result.setPointX(xMa);
                result.setPointY(yAd);
                return true;
            } else if (xAd < cols && yMa >= 0 && mapGrid[xAd][yMa] != 0) {
                result.setPointX(xAd);
                result.setPointY(yMa);
                return true;
            } else if (xAd < cols && yAd < rows && mapGrid[xAd][yAd] != 0) {
                result.setPointX(xAd);
                result.setPointY(yAd);
                return true;
            }
        }

        return false;
    }


    /**
     * 获取列表中总开销最小的节点
     */
    private static NodeBean cheapestNode(List<NodeBean> list) {
        // 获取第一个元素的引用
        Iterator<NodeBean> itr = list.iterator();
        // next() throws NoSuchElementException on an empty list. searchPath calls this only while
        // its open list is non-empty.
        NodeBean best = itr.next();
        NodeBean compare;
        try {
            while (itr.hasNext()) {
                compare = itr.next();
                //值为负数：a是第一个对象，b是第二个对象，a<b
                if (compare.compareTo(best) < 0) {
                    best = compare;
                }
            }
        } catch (ConcurrentModificationException e) {
            // The minimum found so far is still returned.
            e.printStackTrace();
        }
        return best;
    }

    /**
     * Runs one search from startNode to endNode over walkMap. It returns true when a node with
     * endNode's coordinates is taken from the open list; pathNodes then holds the route back from
     * that node. If the open list empties, it calls listener.onPathFound(null) and returns false.
     */
    private boolean searchPath() {

        //清空上次搜索的残余数据
        clearLists();

        DebugLog.logErrorTag(TAG, "dddd--endPoint  x=" + endNode.x + ",y=" + endNode.y + ",map[endPoint.x][endPoint.y]" + walkMap[endNode.x][endNode.y]);
        // A blocked start or end cell returns false without calling either listener.
        if (startNode.x < 0 || startNode.y > searchCols || endNode.x < 0 || endNode.y > searchCols || walkMap[startNode.x][startNode.y] == 0 || walkMap[endNode.x][endNode.y] == 0) {
            //起点或终点不合格，不计算
            DebugLog.logErrorTag(TAG, "终点不是路，，不规划...");
            return false;
        }

        // 添加开始节点
        openList.add(startNode);

        // contains uses equals, which NodeBean does not override, so it matches only the endNode
        // object itself. The coordinate test below is what detects arrival.
        NodeBean currentNode;

        // 顺序寻找目标点
        // 当无可移动点时 -> 找不到目标点 && 未命中目标点
        while (!openList.isEmpty() && !openList.contains(endNode)) {
            // openList中 总开销最小的值
            currentNode = cheapestNode(openList);

            // 可以到达目标点，从当前节点回溯到起点
            if (currentNode.x == endNode.x && currentNode.y == endNode.y || openList.contains(endNode)) {
                // Each node is added before moving to its parent, and the start is recognised by
                // its coordinates and not added. For the route start→A→B→end, pathNodes ends as
                // [end, B, A].
                while (true) {
                    if (currentNode.x == startNode.x && currentNode.y == startNode.y) {
                        //成功了，这里只是寻得了这一条，就赶紧返回吧
                        if (listener != null) {
                            // The listener receives this task's own list, which clearLists empties
                            // at the next search.
                            listener.onPathFound(pathNodes);
                        }

                        //记录所有的路径，之后取最短的一条
                        if (anotherListener != null) {
                            // A copy is kept so that the next search's clearLists does not empty
                            // the stored path.
                            List<NodeBean> pathNodes = new ArrayList<>();
                            pathNodes.addAll(this.pathNodes);
                            allPaths.add(pathNodes);
                        }

                        return true;
                    }
                    // 添加路径节点到列表中
                    pathNodes.add(currentNode);

                    if (currentNode.parentNode != null) {
                        currentNode = currentNode.parentNode;
                    }
                }
            }

            // 测试上边的点
            if (currentNode.y - 1 >= 0) {
                // y±1 moves along the second index and x±1 along the first. The bounds checks keep
                // every tried index inside searchRows × searchCols.
                tryAddNode(currentNode.x, currentNode.y - 1, currentNode, endNode, 10);
            }

            // 测试下边的点
            if (currentNode.y + 1 < searchCols) {
                tryAddNode(currentNode.x, currentNode.y + 1, currentNode, endNode, 10);
            }

            // 测试左边的点
            if (currentNode.x - 1 >= 0) {
                tryAddNode(currentNode.x - 1, currentNode.y, currentNode, endNode, 10);
            }

            // 测试右边的点
            if (currentNode.x + 1 < searchRows) {
                tryAddNode(currentNode.x + 1, currentNode.y, currentNode, endNode, 10);
            }

            // 测试左上角的点
            if (currentNode.x - 1 >= 0 && currentNode.y - 1 >= 0) {
                // A diagonal step costs 14, close to 10·√2, so it is cheaper than two straight
                // steps costing 20.
                tryAddNode(currentNode.x - 1, currentNode.y - 1, currentNode, endNode, 14);
            }

            // 测试左下角的点
            if (currentNode.x - 1 >= 0 && currentNode.y + 1 < searchCols) {
                tryAddNode(currentNode.x - 1, currentNode.y + 1, currentNode,
                        endNode, 14);
            }

            // 测试右上角的点
            if (currentNode.x + 1 < searchRows && currentNode.y - 1 >= 0) {
                tryAddNode(currentNode.x + 1, currentNode.y - 1, currentNode,
                        endNode, 14);
            }

            // 测试右下角的点
            if (currentNode.x + 1 < searchRows && currentNode.y + 1 < searchCols) {
                tryAddNode(currentNode.x + 1, currentNode.y + 1, currentNode,
                        endNode, 14);
            }

            // 移除此当前节点并添加到关闭列表
            openList.remove(currentNode);
            // The current node is closed only after its neighbours have been tried, so tryAddNode
            // skips it from then on.
            closedList.add(currentNode);
        }

        // 没有找到路径
        if (listener != null) {
            // The open list emptied without reaching the end cell.
            listener.onPathFound(null);
        }
        return false;
    }


    /**
     * 规划从起点到每个可通行点的路线，回调其中最短的一条
     *
     * @param nowDevicePoint 当前设备在地图上的的点
     * @param passableBeans  所有需要规划的设备s
     * @param listener       规划完成之后的回调接口
     */
    public void planPath(NodeBean nowDevicePoint, final List<PlatePassable> passableBeans, OnSearchResultAnotherListener listener) {
        // Every target reuses the same start node. allPaths is cleared first, so only this
        // call's paths are compared.
        startNode = nowDevicePoint;
        allPaths.clear();
        // This uses whatever devices and placeId an earlier doInBackground left behind.
        updateDevicePaths();
        // This must come before the loop, because searchPath stores found paths in allPaths only
        // when anotherListener is non-null.
        setAnotherListener(listener);
        //不区分是1个还是多个，都需要计算
        for (int m = 0; m < passableBeans.size(); m++) {
            // As elsewhere, the Y pixel gives the first index and the X pixel gives the second.
            int ey = (passableBeans.get(m).getY() - cellSize / 2) / cellSize;
            int dx = (passableBeans.get(m).getX() - cellSize / 2) / cellSize;
            BestItemPointBean bestItemPoint = nearestWalkablePoint(ey, dx);
            DebugLog.logErrorTag(TAG, passableBeans.get(m).toString() + "11111开始了.....targeXY,,x=" + bestItemPoint.getPointX() + ",y=" + bestItemPoint.getPointY());
            // A fresh end node with no parent is made for each target; searchPath compares only
            // its coordinates.
            endNode = new NodeBean(bestItemPoint.getPointX(), bestItemPoint.getPointY(), null);
            if (!searchPath()) {
                allPaths.add(null);
            }
        }
        //得到最短的一条
        if (allPaths != null) {
            // The shortest path is chosen by node count. The strict > test keeps the earliest path
            // on ties, so sizes [null, 12, 9, 9] give b = 2.
            List<NodeBean> bestRoots = new ArrayList<>();
            int b = -1;
            // The index into allPaths is also used as the index into passableBeans; a failed
            // search adds a null entry, which is skipped.
            for (int i = 0; i < allPaths.size(); i++) {
                if (allPaths.get(i) == null) {
                    continue;
                }
                DebugLog.logErrorTag(TAG, allPaths.size() + "--bestRoots,data==" + allPaths.get(i).size() + ",x=" + passableBeans.get(i).getX() + ",y=" + passableBeans.get(i).getY());
                // An empty list also counts as nothing chosen yet, so a zero-length path (target
                // cell equals start) is replaced by the next non-null path.
                if (bestRoots.size() == 0) {
                    bestRoots = allPaths.get(i);
                    b = i;
                } else if (bestRoots.size() > allPaths.get(i).size()) {
                    bestRoots = allPaths.get(i);
                    b = i;
                }
                DebugLog.logErrorTag(TAG, allPaths.size() + "--bestRoots,b==" + b);
            }
            // b stays -1 when every search failed or there were no targets. In that case
            // onBestPath is not called.
            if (b >= 0) {
                // The chosen target's pixel coordinates are reported, not its cell indexes.
                anotherListener.onBestPath(bestRoots, passableBeans.get(b).getX(), passableBeans.get(b).getY());
            }
        }

    }

    /**
     * 清空上次搜索的残留
     */
    public void clearLists() {
        // searchPath calls this at its start. It also empties pathNodes, which listeners and
        // getPathNodes callers may still hold.
        openList.clear();
        closedList.clear();
        pathNodes.clear();
    }

    /**
     * 异步：更新设备位置并搜索路径
     * is done in a background thread.
     * 这种算法，路越长,搜索的次数就越多,导致越卡
     *
     * @param objects 参数
     * @return 返回的数据类型
     */
    @Override
    protected List<NodeBean> doInBackground(Object... objects) {
        // Expected argument order: start node, end node, OnSearchResultListener, device list,
        // place id.
        startNode = (NodeBean) objects[0];
        endNode = (NodeBean) objects[1];
        setListener((OnSearchResultListener) objects[2]);
        devices = (List<DeviceListBeanNew>) objects[3];
        // Casting an Object to long requires a boxed Long; an Integer throws ClassCastException.
        placeId = (long) objects[4];
        // Devices are repositioned before the search, so onDevicesUpdated fires before
        // onPathFound.
        updateDevicePaths();
        // The boolean result is dropped. Results reach callers only through listener calls made on
        // this background thread, and null is always returned.
        searchPath();
        return null;
    }


    /**
     * 在路径上查找与给定坐标相邻的点
     *
     * @param x           点的x
     * @param y           点的y
     * @param pathPointsX 可用的路径
     * @return 相邻路径点对应的设备信息，没有则返回null
     */
    public DeviceListBeanNew findDeviceAt(int x, int y, List<NodeBean> pathPointsX) {
        // The x pixel gives the second index and the y pixel gives the first, the same convention
        // as in the rest of this class.
        int xx = (x - cellSize / 2) / cellSize;
        int yy = (y - cellSize / 2) / cellSize;
        BestItemPointBean bestItemPoint = nearestWalkablePoint(yy, xx);
        NodeBean nodeBean = new NodeBean(bestItemPoint.getPointX(), bestItemPoint.getPointY(), null);
        for (NodeBean pathPoints : pathPointsX) {
            int disX = (pathPoints.getX() - nodeBean.getX());
            int disY = (pathPoints.getY() - nodeBean.getY());
            // A match needs to be within one cell on both indexes, diagonals included, and the
            // first match in list order wins. For example, snapped (10,4) matches (11,5) but not
            // (12,4).
            if (disX < 2 && disX > -2 && disY < 2 && disY > -2) {
                // The returned object carries only the path cell and its centre-pixel offsets.
                DeviceListBeanNew deviceListBeanNew = new DeviceListBeanNew();
                deviceListBeanNew.setPathX(pathPoints.getX());
                deviceListBeanNew.setPathY(pathPoints.getY());
                deviceListBeanNew.setOffsetX(pathPoints.getY() * cellSize + cellSize / 2);
                deviceListBeanNew.setOffsetY(pathPoints.getX() * cellSize + cellSize / 2);
                return deviceListBeanNew;
            }
        }
        // Also returned when pathPointsX is empty.
        return null;
    }

    /**
     * 获取规划之后返回的，路线
     *
     * @return 路线的全部点
     */
    public List<NodeBean> getPathNodes() {
        // This is the live list: ordered from the end back toward the start, without the start
        // node, and emptied by the next search.
        return pathNodes;
    }

    public OnSearchResultListener getListener() {
        return listener;
    }


    //运行在主线程
    @Override
    protected void onPostExecute(List<NodeBean> nodeBeanList) {
        // doInBackground always returns null, so nodeBeanList is null here.
        super.onPostExecute(nodeBeanList);
    }

    /**
     * 算法结果回调监听器
     */
    public interface OnSearchResultListener {
        /**
         * Receives pathNodes on success or null when the open list empties. It is not called when
         * searchPath rejects a blocked start or end.
         */
        void onPathFound(List<NodeBean> pathNodes);

        //更新在线设备状态,需要执行在ui线程
        void onDevicesUpdated(List<DeviceListBeanNew> devices);
    }


    /**
     * 算法结果回调监听器
     */
    public interface OnSearchResultAnotherListener {
        //更新在线设备状态,需要执行在ui线程
        void onDevicesUpdated(List<DeviceListBeanNew> devices);

        //返回的最佳路径
        void onBestPath(List<NodeBean> bestRoots, int x, int y);
    }

    public void setAnotherListener(OnSearchResultAnotherListener anotherListener) {
        this.anotherListener = anotherListener;
    }

    public void setListener(OnSearchResultListener listener) {
        this.listener = listener;
    }
}
