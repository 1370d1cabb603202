/*
 * JSON field names that JsBridge reads from page-supplied parameters.
 */
package jsbridge;

public class JsKeys {
    public static final String URL_KEY = "url";
    public static final String INCOME_URL_KEY = "incomeUrl";
    public static final String EXTRA_INFO_KEY = "extraInfo";
}
