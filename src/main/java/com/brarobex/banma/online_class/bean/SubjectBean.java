/*
 * Models one question: id, title, ordinal, audios, an optional video, segments, and a choice block
 * with its options, each nested type being a plain bean. Parcelable is done by writing the whole
 * object as one fastjson string in writeToParcel and parsing it back in CREATOR. So every field
 * that must survive an Intent needs a getter/setter pair that fastjson can use. The two methods
 * must stay symmetric: exactly one writeString paired with exactly one readString.
 */
package com.brarobex.banma.online_class.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;
import java.util.ArrayList;
import java.util.List;

/**
 * A classroom question. It travels in Intents as its JSON text.
 */
public class SubjectBean implements Parcelable {
    private String id;
    private String title;
    private int index;
    private String subject_id;
    /**
     * Starts as an empty list, so a question with no audios can be iterated without a null check;
     * calling setAudios(null) removes that guarantee.
     */
    private List<AudioBean> audios = new ArrayList<>();
    /**
     * videos, segments and choices have no default and stay null until set, so readers must check
     * them before use.
     */
    private VideosBean videos;
    private List<SegmentsBean> segments;
    private ChoicesBean choices;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public List<AudioBean> getAudios() {
        return audios;
    }

    public void setAudios(List<AudioBean> audios) {
        this.audios = audios;
    }

    public VideosBean getVideos() {
        return videos;
    }

    public void setVideos(VideosBean videos) {
        this.videos = videos;
    }

    public List<SegmentsBean> getSegments() {
        return segments;
    }

    public void setSegments(List<SegmentsBean> segments) {
        this.segments = segments;
    }

    public ChoicesBean getChoices() {
        return choices;
    }

    public void setChoices(ChoicesBean choices) {
        this.choices = choices;
    }

    /**
     * Must mirror writeToParcel exactly: it reads the single string holding the whole object's
     * JSON and lets fastjson build a fresh instance from it.
     */
    public static final Creator<SubjectBean> CREATOR = new Creator<SubjectBean>() {
        @Override
        public SubjectBean createFromParcel(Parcel in) {
            return JSON.parseObject(in.readString(), SubjectBean.class);
        }
    
        @Override
        public SubjectBean[] newArray(int size) {
            return new SubjectBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // fastjson serializes this object, nested beans included, through its getters into one
        // string. The Parcel carries only that string, so a field without a getter is lost across
        // the Intent.
        dest.writeString(JSON.toJSONString(this));
    }

    /**
     * One audio entry. Its URL sits one level down, in audio.src, while name and audioId sit
     * beside that object.
     */
    public static class AudioBean {
        private String name;
        private String audioId;
        private SrcBean audio;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAudioId() {
            return audioId;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }

        public SrcBean getAudio() {
            return audio;
        }

        public void setAudio(SrcBean audio) {
            this.audio = audio;
        }
    }

    public static class VideosBean {
        private String src;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

    public static class SrcBean {
        private String src;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

    /**
     * The JSON key follows the accessor name, so renaming seg_src or its getter changes the key
     * that is written and read.
     */
    public static class SegmentsBean {
        private String seg_src;

        public String getSeg_src() {
            return seg_src;
        }

        public void setSeg_src(String seg_src) {
            this.seg_src = seg_src;
        }
    }

    public static class ChoicesBean {
        /**
         * An int flag rather than a boolean; it reads as 0 when it was never set.
         */
        private int is_multi;
        /**
         * Starts empty, like audios, so options can be looped over even for a question that has
         * none.
         */
        private List<OptionsBean> options = new ArrayList<>();

        public int getIs_multi() {
            return is_multi;
        }

        public void setIs_multi(int is_multi) {
            this.is_multi = is_multi;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * type 0 = text, 1/2/3 = image (title is then the image URL).
         */
        public static class OptionsBean {
            private String id;
            /**
             * An option whose type was never set reads as 0, which the class comment lists as
             * text.
             */
            private int type;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
