/*
 * Three-level region tree: a list of LikeProvinceMo, each holding a list of LikeCitysMo, each
 * holding a list of LikeDistrictMo. Provinces use a String id, while cities and districts use long
 * ids, which matches the types in CityMo.
 */
package com.hd.kzscanteen.module.introduce.model;

import java.util.List;

/**
 * 省市区三级数据
 */
public class LikeCityMo {

    private List<LikeProvinceMo> list;

    public List<LikeProvinceMo> getList() {
        return list;
    }

    public static class LikeProvinceMo {

        private String id;
        private String p;
        /**
         * The nested lists are null until filled, so code walking from province to city to
         * district has to check each level before looping.
         */
        private List<LikeCitysMo> c;

        public String getId() {
            return id;
        }

        public String getP() {
            return p;
        }

        public List<LikeCitysMo> getC() {
            return c;
        }

        public static class LikeCitysMo {

            private long id;
            private String n;
            private List<LikeDistrictMo> a;

            public long getId() {
                return id;
            }

            public String getN() {
                return n;
            }

            public List<LikeDistrictMo> getA() {
                return a;
            }

            public static class LikeDistrictMo {

                private long id;
                private String s;

                public long getId() {
                    return id;
                }

                public String getS() {
                    return s;
                }
            }
        }
    }
}
