/*
 * Models one practice question as Serializable data: an int id, a title, and a list of content
 * parts. Each part carries a type code, a content string and an optional list of options, each
 * option having an id, an index label and a title. The nested ContentsBean here is a different
 * class from study.bean.ContentsBean despite sharing its simple name.
 */
package com.brarobex.banma.study.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A practice question: its parts and, for choices, the options.
 */
public class SubjectsBean implements Serializable {
    private int id;
    private String title;
    private List<ContentsBean> contents;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    /**
     * Inside SubjectsBean this nested class shadows the top-level ContentsBean, while elsewhere in
     * the package the bare name means the top-level one, so outside this file it must be written
     * SubjectsBean.ContentsBean.
     */
    public static class ContentsBean implements Serializable {
        private int type;
        private String content;
        /**
         * options stays null unless set, so read it only after checking.
         */
        private List<OptionsBean> options;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean implements Serializable {
            private int id;
            /**
             * index is a String label, not a numeric position, and is independent of the int id.
             */
            private String index;
            private String title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
