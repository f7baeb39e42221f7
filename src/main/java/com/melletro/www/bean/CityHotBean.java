/*
 * Holds one page of part rows under data.rows, each with an id, a name, details, an image URL and
 * a video URL as strings.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 市级配件分页 cs_platform/partsApi/getPartsByPage
 */
public class CityHotBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only the rows are kept; no page number or total count is read, so this object alone does
         * not tell a caller the total.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String partsName;
            private String partsDetails;
            private String imageUrl;
            private String videoUrl;

            public String getId() {
                return id;
            }

            public String getPartsName() {
                return partsName;
            }

            public String getPartsDetails() {
                return partsDetails;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }
        }
    }
}
