package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968834;
        public static final int cardCornerRadius = 2130968835;
        public static final int cardElevation = 2130968836;
        public static final int cardMaxElevation = 2130968838;
        public static final int cardPreventCornerOverlap = 2130968839;
        public static final int cardUseCompatPadding = 2130968840;
        public static final int cardViewStyle = 2130968841;
        public static final int contentPadding = 2130969035;
        public static final int contentPaddingBottom = 2130969036;
        public static final int contentPaddingLeft = 2130969038;
        public static final int contentPaddingRight = 2130969039;
        public static final int contentPaddingTop = 2130969041;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131100024;
        public static final int cardview_light_background = 2131100025;
        public static final int cardview_shadow_end_color = 2131100026;
        public static final int cardview_shadow_start_color = 2131100027;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165357;
        public static final int cardview_default_elevation = 2131165358;
        public static final int cardview_default_radius = 2131165359;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2132017182;
        public static final int CardView = 2132017457;
        public static final int CardView_Dark = 2132017458;
        public static final int CardView_Light = 2132017459;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130968834, 2130968835, 2130968836, 2130968838, 2130968839, 2130968840, 2130969035, 2130969036, 2130969038, 2130969039, 2130969041};

        private styleable() {
        }
    }
}
