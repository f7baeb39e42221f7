/*
 * Models a leaderboard: one DataBean holding the ranked list and a separate entry for the current
 * agent. LeaderBoardListBean and SelfAgentBean share the same three fields but are distinct types,
 * so a self entry can't be put into the list without copying its values.
 */
package com.melletro.www.bean;

import java.util.List;

/**
 * 排行榜 cs_order/repOrder/getAgentBLeaderBoard
 */
public class RankingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LeaderBoardListBean> leaderBoardList;
        private SelfAgentBean selfAgent;

        public List<LeaderBoardListBean> getLeaderBoardList() {
            return leaderBoardList;
        }

        public SelfAgentBean getSelfAgent() {
            return selfAgent;
        }

        public static class LeaderBoardListBean {
            /**
             * Rank and earning are strings, so sort by the parsed numbers: in text order, "10"
             * comes before "9".
             */
            private String rank_no;
            private String person;
            private String earning;

            public String getRank_no() {
                return rank_no;
            }

            public String getPerson() {
                return person;
            }

            public String getEarning() {
                return earning;
            }
        }

        public static class SelfAgentBean {
            private String rank_no;
            private String person;
            private String earning;

            public String getRank_no() {
                return rank_no;
            }

            public String getPerson() {
                return person;
            }

            public String getEarning() {
                return earning;
            }
        }
    }
}
