/*
 * Downloads, parses and stores the map text used by the route search. downloadMap fetches a URL on
 * a new thread, joins the response lines, strips spaces, tabs and line breaks, and passes the text
 * to OnMapDownloadListener. parseMapData turns such text into a MapGroupBean grid. getMapData,
 * hasMapData and saveMapData keep map text by key in the "MAP" SharedPreferences file, which is
 * opened lazily with the first Context they receive. The instance is shared through getInstance,
 * although the constructor is also public.
 */
package com.eltenor.owner.module.querycar.astarnew;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltenor.owner.utils.DebugLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 地图数据管理类
 */

public class MapManagement {

    /**
     * Matches a single tab, carriage return, line feed or space. It is compiled once per instance
     * and reused by every removeWhitespace call.
     */
    Pattern pattern = Pattern.compile("[\t\r\n ]");
    public static volatile MapManagement instance = null;
    private static final String TAG = "MapManagement";

    private Context context;
    private static final String PREFS_NAME = "MAP";
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public MapManagement() {
        DebugLog.logError("   PropertyBluetooth  构造方法 ----------------->  ");
    }

    /**
     * Each match is replaced with nothing, so "1, 0\t" becomes "1,0". Stripping these characters
     * lets the Integer.parseInt calls in parseMapData accept the text.
     */
    private String removeWhitespace(String input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.replaceAll("");
    }

    /**
     * Double-checked lazy creation; the field is volatile, so the instance is safely published
     * across threads.
     */
    public static MapManagement getInstance() {
        if (instance == null) {
            synchronized (MapManagement.class) {
                if (instance == null) {
                    instance = new MapManagement();
                }
            }
        }
        return instance;
    }

    private void initPreferences(Context context) {
        // The preferences and editor are created once and then cached. Later calls keep using the
        // file opened with the first Context passed in.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_APPEND);
        editor = preferences.edit();
    }


    //解析地图字符串："map" 与 "[" 之间是方块大小，最外层 { } 内是逗号分隔的 {..},{..} 行数据
    public MapGroupBean parseMapData(String serverMap) {
        int length = serverMap.length();

        MapGroupBean mapGroupBean = new MapGroupBean();
        // Example: in "map20[{{1,0},{1,1}}]" these indexes are 0, 5, 6 and 18, so the block size
        // text is "20".
        int mapTagIndex = serverMap.indexOf("map");
        int tagOne = serverMap.indexOf("[");
        int mapTagStartTwo = serverMap.indexOf("{");
        int tagEndTwo = serverMap.lastIndexOf("}");
        String blockSize = serverMap.substring(mapTagIndex + 3, tagOne);


        // Any character other than digits between "map" and "[" makes parseInt throw
        // NumberFormatException.
        mapGroupBean.setBlockSize(Integer.parseInt(blockSize));
        // For the example this yields "{1,0},{1,1}". Dropping its last character on the next line
        // gives "{1,0},{1,1".
        String middle = serverMap.substring(mapTagStartTwo + 1, tagEndTwo);

        String substring = middle.substring(0, middle.length() - 1);

        // Splitting on "}," leaves each group with only a leading "{", for example ["{1,0",
        // "{1,1"]. The substring(1) call below removes that brace.
        String[] split = substring.split("\\}\\,");
        // The number of groups becomes the first array dimension and is stored as colCount. The
        // number of values per group, stored as rowCount, becomes the second dimension.
        int col = split.length;

        mapGroupBean.setColCount(col);
        int line = 0;
        int[][] map = new int[0][0];
        for (int i = 0; i < col; i++) {
            String s = split[i];
            String s1 = s.substring(1);
            String[] split1 = s1.split(",");

            // The row width comes from the first group only. A later group with fewer values
            // throws ArrayIndexOutOfBoundsException, and extra values in a group are ignored.
            if (line == 0) {
                line = split1.length;
                mapGroupBean.setRowCount(line);//数组长度
                map = new int[col][line];
            }
            for (int k = 0; k < line; k++) {
                map[i][k] = Integer.parseInt(split1[k]);
            }
        }
        DebugLog.logError("map[i][k]:" + map);
        mapGroupBean.setMap(map);
        return mapGroupBean;
    }

    /**
     * 异步获取远程的地图数据
     *
     * @param url                   地图地址
     * @param onMapDownloadListener 结果回调
     */
    public void downloadMap(final String url, final OnMapDownloadListener onMapDownloadListener) {
        // A null or empty URL is reported at once, on the caller's thread.
        if (url == null || url.isEmpty()) {
            onMapDownloadListener.onError();
            return;
        }

        final StringBuffer str = new StringBuffer();
        // Every other outcome is reported from this new thread, so listeners are called off the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(5000, TimeUnit.MINUTES)
                            .readTimeout(5000, TimeUnit.MINUTES)
                            .writeTimeout(5000, TimeUnit.MINUTES)
                            .build();
                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .tag("")
                            .build();
                    Call call = mOkHttpClient.newCall(request);

                    Response response = null;
                    try {
                        response = call.execute();
                        // Codes from 400 to 599 end the download. A body with any other code is
                        // read as map text.
                        if (response.code() >= 400 && response.code() <= 599) {
                            DebugLog.logErrorTag(TAG, "结果码在此区间直接返回错误" + response.code());
                            onMapDownloadListener.onError();
                            return;
                        }
                        // readLine drops line terminators and the lines are appended directly, so
                        // the joined text has no line breaks even before whitespace is stripped.
                        InputStream inputStream = response.body().byteStream();

                        BufferedReader in = new BufferedReader(
                                new InputStreamReader(inputStream, "UTF-8"));
                        String readLine;
                        while ((readLine = in.readLine()) != null) {
                            str.append(readLine);
                        }
                    }catch (IOException e) {
                        // I/O failures during execute or reading end here. The finally block still
                        // closes the response on every path, including the early return for error
                        // codes.
                        onMapDownloadListener.onError();
                        DebugLog.logErrorTag(TAG, "IOException" + e.toString());
                        return;
                    } finally {
                        if (response != null) {
                            response.close();
                        }
                    }

                } catch (Exception e) {
                    // Any other exception is reported the same way. This includes one thrown while
                    // building the client or the request.
                    onMapDownloadListener.onError();
                    DebugLog.logErrorTag(TAG, "Exception" + e.toString());
                    e.printStackTrace();
                    return;
                }
                // Reached only when the download finished without an exception, so onSuccess
                // receives the complete collected text.
                String s = removeWhitespace(str.toString());
                onMapDownloadListener.onSuccess(s, url);
            }
        }).start();
    }

    /**
     * 查询本地用户设置过的地图,
     *
     * @param key,地图id
     */
    public String getMapData(String key, Context context) {
        // Each of the three preference methods initializes lazily, so whichever of them is called
        // first opens the file.
        if (preferences == null || editor == null) {
            initPreferences(context);
        }
        // An absent key returns the empty string, never null.
        String string = preferences.getString(key, "");
        return string;
    }

    /**
     * 有没有本地用户设置过的地图
     */
    public boolean hasMapData(String key, Context context) {
        if (preferences == null || editor == null) {
            initPreferences(context);
        }
        String string = preferences.getString(key, "");
        // A stored empty string counts the same as no stored map.
        return !string.isEmpty();
    }

    /**
     * 保存地图数据
     *
     * @param key 地图id
     * @param s   地图数据
     */
    public void saveMapData(String key, String s, Context context) {
        if (preferences == null || editor == null) {
            initPreferences(context);
        }
        editor.putString(key, s);
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        editor.commit();
    }


    /**
     * 用于从地图管理者获取异步结果的接口
     */
    public interface OnMapDownloadListener {
        /**
         * mapData is the whitespace-stripped body and url is the address that was requested.
         */
        void onSuccess(String mapData, String url);

        void onError();
    }
}
