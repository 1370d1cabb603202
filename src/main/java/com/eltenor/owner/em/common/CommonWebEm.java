/*
 * Pairs a title string resource with the web address to open for each in-app web page entry.
 */
package com.eltenor.owner.em.common;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.storage.AppUrls;

public enum CommonWebEm {
    VersionHelp(R.string.mine_version_help_center, "https://h5.owner-portal.example/app/pe/versionUpgrade.html" ),
    Help(R.string.mine_help_center, "http://h5.owner-portal.example/app/pe/"),
    OpenDoor(R.string.ble_open_door_title, "http://h5.owner-portal.example/app/pe/h4.html" ),
    /**
     * The base URL is concatenated once, when the enum is initialized, so later changes to it do
     * not reach this entry. The trailing pid= needs a value appended by the caller.
     */
    CustomerConv(R.string.customer_conv, AppUrls.customerConvUrl+"?pid=" ),
    FinancialService(R.string.financial_service,"https://www.ibangbank.com/cdrcbH5/pages/account/index.html?ibanginit=YOUR_IBANG_INIT_TOKEN" ),
    ;

    public int title;
    public String url;

    CommonWebEm(int title, String url) {
        this.title = title;
        this.url = url;
    }
}
