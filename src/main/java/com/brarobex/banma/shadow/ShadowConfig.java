/*
 * A fluent Builder collects colour, shadow colour, corner radius and the two shadow offsets, with
 * each setter returning the builder so calls can chain. builder() then hands those values to the
 * ShadowDrawable constructor. Any value never set stays 0.
 */
package com.brarobex.banma.shadow;

/**
 * Settings of a ShadowDrawable; built with {@link Builder}.
 */
public class ShadowConfig {

    public static class Builder {
        private int color;
        private int shadowColor;
        private int radius;
        private int offsetX;
        private int offsetY;

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /**
         * Makes a new drawable on every call from the current values, so one builder can make
         * several drawables. An unset colour of 0 is fully transparent in ARGB.
         */
        public ShadowDrawable builder() {
            return new ShadowDrawable(color, shadowColor, radius, offsetX, offsetY);
        }
    }
}
