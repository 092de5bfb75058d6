package com.rn.rnlibrary;

public final class R {
    public static final class anim {
        public static final int push_left_in = 2130771990;
        public static final int push_left_out = 2130771991;
        public static final int push_right_in = 2130771992;
        public static final int push_right_out = 2130771993;
    }

    public static final class attr {
        public static final int numberProgressBarStyle = 2130903344;
        public static final int progress_current = 2130903373;
        public static final int progress_max = 2130903374;
        public static final int progress_reached_bar_height = 2130903375;
        public static final int progress_reached_color = 2130903376;
        public static final int progress_text_color = 2130903377;
        public static final int progress_text_offset = 2130903378;
        public static final int progress_text_size = 2130903379;
        public static final int progress_text_visibility = 2130903380;
        public static final int progress_unreached_bar_height = 2130903381;
        public static final int progress_unreached_color = 2130903382;
    }

    public static final class color {
        public static final int black = 2131034143;
        public static final int colorAccent = 2131034159;
        public static final int colorPrimary = 2131034160;
        public static final int colorPrimaryDark = 2131034161;
        public static final int colorWhite = 2131034162;
        public static final int green = 2131034183;
        public static final int main_black = 2131034187;
        public static final int main_gray = 2131034188;
        public static final int main_lightgray = 2131034189;
        public static final int stork_gray = 2131034225;
    }

    public static final class drawable {
        public static final int exchange_loading = 2131165299;
        public static final int ic_horizontal_line = 2131165305;
        public static final int ic_launcher_background = 2131165307;
        public static final int ic_return_button = 2131165308;
        public static final int ic_vertical_line = 2131165309;
        public static final int image_progress = 2131165310;
        public static final int top_bar_back = 2131165350;
        public static final int top_bg_750 = 2131165351;
    }

    public static final class id {
        public static final int btn_negative = 2131230806;
        public static final int btn_positive = 2131230807;
        public static final int img_back = 2131230990;
        public static final int invisible = 2131230993;
        public static final int loading = 2131231039;
        public static final int notice_dialog_confirm_tv = 2131231105;
        public static final int notice_dialog_content_tv = 2131231106;
        public static final int pb_loading = 2131231121;
        public static final int tv_dialog_title = 2131231280;
        public static final int visible = 2131231307;
        public static final int web_introduce = 2131231309;
        public static final int webview = 2131231311;
        public static final int webview_container = 2131231312;
    }

    public static final class layout {
        public static final int dialog_common_layout = 2131361847;
        public static final int jx_game_webview_layout = 2131361885;
        public static final int jxwebview_layout = 2131361886;
        public static final int load_webview = 2131361897;
        public static final int notice_dialog = 2131362018;
    }

    public static final class mipmap {
        public static final int dl2615 = 2131427390;
        public static final int ic_launcher = 2131427408;
        public static final int ic_launcher_round = 2131427409;
        public static final int launch = 2131427413;
    }

    public static final class raw {
        public static final int bet = 2131492864;
    }

    public static final class string {
        public static final int affcode = 2131558441;
        public static final int channelId_today_top = 2131558468;
        public static final int deploymentKey = 2131558471;
        public static final int deploymentServer = 2131558472;
        public static final int soft_update_cancel = 2131558502;
        public static final int soft_update_info = 2131558503;
        public static final int soft_update_later = 2131558504;
        public static final int soft_update_no = 2131558505;
        public static final int soft_update_title = 2131558506;
        public static final int soft_update_updatebtn = 2131558507;
        public static final int soft_updating = 2131558508;
        public static final int talkingdata_appid = 2131558510;
    }

    public static final class style {
        public static final int AnimationActivity = 2131623943;
        public static final int AppTheme = 2131623945;
        public static final int DefaultDialogStyle = 2131624106;
        public static final int HorizontalLine = 2131624109;
        public static final int NoticeDialog = 2131624112;
        public static final int NumberProgressBar_Beauty_Red = 2131624113;
        public static final int NumberProgressBar_Default = 2131624114;
        public static final int NumberProgressBar_Funny_Orange = 2131624115;
        public static final int NumberProgressBar_Grace_Yellow = 2131624116;
        public static final int NumberProgressBar_Passing_Green = 2131624117;
        public static final int NumberProgressBar_Relax_Blue = 2131624118;
        public static final int NumberProgressBar_Twinkle_Night = 2131624119;
        public static final int NumberProgressBar_Warning_Red = 2131624120;
        public static final int ThemeActivity = 2131624251;
    }

    public static final class styleable {
        public static final int[] NumberProgressBar = new int[]{R.attr.progress_current, R.attr.progress_max, R.attr.progress_reached_bar_height, R.attr.progress_reached_color, R.attr.progress_text_color, R.attr.progress_text_offset, R.attr.progress_text_size, R.attr.progress_text_visibility, R.attr.progress_unreached_bar_height, R.attr.progress_unreached_color};
        public static final int NumberProgressBar_progress_current = 0;
        public static final int NumberProgressBar_progress_max = 1;
        public static final int NumberProgressBar_progress_reached_bar_height = 2;
        public static final int NumberProgressBar_progress_reached_color = 3;
        public static final int NumberProgressBar_progress_text_color = 4;
        public static final int NumberProgressBar_progress_text_offset = 5;
        public static final int NumberProgressBar_progress_text_size = 6;
        public static final int NumberProgressBar_progress_text_visibility = 7;
        public static final int NumberProgressBar_progress_unreached_bar_height = 8;
        public static final int NumberProgressBar_progress_unreached_color = 9;
        public static final int[] Themes = new int[]{R.attr.numberProgressBarStyle};
        public static final int Themes_numberProgressBarStyle = 0;
    }
}
