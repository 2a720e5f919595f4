/*
 * Contract for opening the attribute choice dialog with a given confirm type.
 */
package com.ellaren.hzxsd.ui.activity.sku;

public interface CcommodityPresenterInf {
    void showDialog(int sureType);
}
