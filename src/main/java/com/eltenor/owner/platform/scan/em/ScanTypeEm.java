/*
 * Lists the two scan purposes, fixed assets and cloud login, each carrying the type string that
 * getType returns.
 */
package com.eltenor.owner.platform.scan.em;

public enum ScanTypeEm {
  /**
   * 固定资产
   */
  FixedAssets("Asset"),
  /**
   * 云端登录
   */
  CloudLogin("login");

  private String type;

  ScanTypeEm (String type){
    this.type = type;
  }

  public String getType(){
    return this.type;
  }
}
