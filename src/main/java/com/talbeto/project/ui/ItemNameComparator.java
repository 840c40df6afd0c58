/*
 * Orders service order items by item name, using Chinese-locale collation rules rather than raw
 * character values.
 */
package com.talbeto.project.ui;

import com.talbeto.project.ui.bean.ServiceInfoBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ItemNameComparator implements Comparator<ServiceInfoBean.OrderItemsBean> {
    public final ServiceInfoFragment fragment;

    public ItemNameComparator(ServiceInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(ServiceInfoBean.OrderItemsBean itemsBean1, ServiceInfoBean.OrderItemsBean itemsBean2) {
        Collator myCollator = Collator.getInstance(Locale.CHINA);
        // The collator's signed result is reduced to exactly -1, 0 or 1. Names the collator ranks
        // as equal give 0, so a stable sort keeps their existing order.
        if (myCollator.compare(itemsBean1.getItemName(), itemsBean2.getItemName()) < 0) {
            return -1;
        } else if (myCollator.compare(itemsBean1.getItemName(), itemsBean2.getItemName()) > 0) {
            return 1;
        } else {
            return 0;
        }
    }
}
