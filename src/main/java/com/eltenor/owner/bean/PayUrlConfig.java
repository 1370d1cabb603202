/*
 * Holds three payment page base URLs and turns them into a full link for a given unit, plate and
 * card, using the logged-in user from UserManager.
 */
package com.eltenor.owner.bean;

import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.architecture.util.UrlBuilder;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.platform.user.UserManager;

import java.util.HashMap;
import java.util.Map;

public class PayUrlConfig {


    private String url;
    private String cpUrl;
    private String monthUrl;

    public String getCpUrl() {
        return cpUrl;
    }

    public String getMonthUrl() {
        return monthUrl;
    }

    /**
     * Returns an empty string when no user is logged in or when the chosen base URL is empty. For
     * example, cardTypeId 4 keeps url plus the user's punitKey; 7 switches to cpUrl and adds
     * cardPoolId; any other value uses monthUrl. cardTypeId must be non-null because it is unboxed
     * for the comparisons.
     */
    public String getUrl(Long punitId, String plateNumber, Long cardTypeId, Long cardPoolId) {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return "";
        }

        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("plateNum", plateNumber);
        params.put("ruid", user.getRuid());

        String url = StringUtils2.isEmpty(this.url) ? "" : this.url + user.getPunitKey();
        if (cardTypeId != 4L) {
            // 卡池用 cpUrl，其余月卡用 monthUrl
            if (cardTypeId == 7L) {
                url = cpUrl;
                params.put("cardPoolId", cardPoolId);
            } else {
                url = monthUrl;
            }
        }
        if (StringUtils2.isEmpty(url)) {
            return "";
        }
        return UrlBuilder.build(url, params);
    }

    public void setCpUrl(String cpUrl) {
        this.cpUrl = cpUrl;
    }

    public void setMonthUrl(String monthUrl) {
        this.monthUrl = monthUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }
}
