/*
 * Builds HTML markup of coloured text pieces, each wrapped in its own font tag. configColor opens
 * a tag and addSection appends the text and closes that tag, so the two have to be called in that
 * order as a pair; addTintSection makes both calls.
 */
package com.talbeto.project.util;

import android.support.annotation.NonNull;

/**
 * 支持设置多色字体（设置设置的文本部分颜色）
 */
public final class TextUtil {
    public static final String TAG = "TextUtil";

    public static Builder create() {
        Builder builder = new Builder();
        return builder;
    }

    public static class Builder {
        public StringBuilder builder;

        public Builder() {
            builder = new StringBuilder();
        }

        public Builder addSection(@NonNull String text) {
            builder.append(text);
            builder.append("</font>");
            return this;
        }

        public Builder configColor(String hexARGB) {
            // hexARGB is passed without the leading '#', which this line supplies.
            builder.append("<font color=\"#");
            builder.append(hexARGB);
            builder.append("\">");
            return this;
        }

        public Builder complete() {
            builder.append("");
            return this;
        }

        /**
         * 设置多色字体，每个部分颜色不同
         */
        public Builder addTintSection(@NonNull String text, String hexARGB) {
            // e.g. ("Hi", "ff0000") appends <font color="#ff0000">Hi</font> to whatever is already
            // built.
            return configColor(hexARGB).addSection(text).complete();
        }

        public String getSection() {
            return builder.toString();
        }
    }
}
