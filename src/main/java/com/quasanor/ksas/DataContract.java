package com.quasanor.ksas;

import com.quasanor.ksas.farming.data.database.tabledata.BaseReportsImage;

import java.util.Comparator;

/**
 * What the list screens show of a work or report, and the order of a report's images.
 */
public final class DataContract {

    private DataContract() {
    }

    public interface DisplayedItem {
        String getId();

        String getDate();
    }

    /**
     * Orders images by their id: numeric ids by value, others by text, missing ids last.
     */
    public static Comparator<? super BaseReportsImage> imageOrderComparator() {
        return new Comparator<BaseReportsImage>() {
            @Override
            public int compare(BaseReportsImage a, BaseReportsImage b) {
                String left = a.getId();
                String right = b.getId();
                if (left == null || right == null) {
                    return left == null ? (right == null ? 0 : 1) : -1;
                }
                try {
                    return Long.compare(Long.parseLong(left), Long.parseLong(right));
                } catch (NumberFormatException e) {
                    return left.compareTo(right);
                }
            }
        };
    }
}
