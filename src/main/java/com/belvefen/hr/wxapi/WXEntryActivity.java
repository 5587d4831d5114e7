/*
 * Adds no members; all behavior comes from AbsWXCallbackActivity.
 */
package com.belvefen.hr.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
