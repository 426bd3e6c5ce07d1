package de.melribex.studium.juristenrechner;

public final class R {
    public static final class attr {
        public static final int defaultValue=0x7f010003;
        public static final int endRange=0x7f010001;
        public static final int maxValue=0x7f010004;
        public static final int numberPickerDownButtonStyle=0x7f010008;
        public static final int numberPickerInputTextStyle=0x7f010009;
        public static final int numberPickerStyle=0x7f010006;
        public static final int numberPickerUpButtonStyle=0x7f010007;
        public static final int startRange=0x7f010000;
        public static final int step=0x7f010002;
        public static final int wrap=0x7f010005;
    }
    public static final class color {
        public static final int color_background=0x7f070000;
        public static final int color_link_text=0x7f070003;
        public static final int color_link_text_active=0x7f070004;
        public static final int color_text=0x7f070002;
        public static final int color_tmbackground=0x7f070001;
        public static final int white=0x7f070005;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int logo=0x7f020001;
        public static final int numberpicker_down_btn=0x7f020002;
        public static final int numberpicker_down_btn_holo_dark=0x7f020003;
        public static final int numberpicker_down_btn_holo_light=0x7f020004;
        public static final int numberpicker_down_disabled=0x7f020005;
        public static final int numberpicker_down_disabled_focused=0x7f020006;
        public static final int numberpicker_down_disabled_focused_holo_dark=0x7f020007;
        public static final int numberpicker_down_disabled_focused_holo_light=0x7f020008;
        public static final int numberpicker_down_disabled_holo_dark=0x7f020009;
        public static final int numberpicker_down_disabled_holo_light=0x7f02000a;
        public static final int numberpicker_down_focused_holo_dark=0x7f02000b;
        public static final int numberpicker_down_focused_holo_light=0x7f02000c;
        public static final int numberpicker_down_normal=0x7f02000d;
        public static final int numberpicker_down_normal_holo_dark=0x7f02000e;
        public static final int numberpicker_down_normal_holo_light=0x7f02000f;
        public static final int numberpicker_down_pressed=0x7f020010;
        public static final int numberpicker_down_pressed_holo=0x7f020011;
        public static final int numberpicker_down_selected=0x7f020012;
        public static final int numberpicker_input=0x7f020013;
        public static final int numberpicker_input_disabled=0x7f020014;
        public static final int numberpicker_input_normal=0x7f020015;
        public static final int numberpicker_input_pressed=0x7f020016;
        public static final int numberpicker_input_selected=0x7f020017;
        public static final int numberpicker_up_btn=0x7f020018;
        public static final int numberpicker_up_btn_holo_dark=0x7f020019;
        public static final int numberpicker_up_btn_holo_light=0x7f02001a;
        public static final int numberpicker_up_disabled=0x7f02001b;
        public static final int numberpicker_up_disabled_focused=0x7f02001c;
        public static final int numberpicker_up_disabled_focused_holo_dark=0x7f02001d;
        public static final int numberpicker_up_disabled_focused_holo_light=0x7f02001e;
        public static final int numberpicker_up_disabled_holo_dark=0x7f02001f;
        public static final int numberpicker_up_focused_holo_dark=0x7f020020;
        public static final int numberpicker_up_focused_holo_light=0x7f020021;
        public static final int numberpicker_up_normal=0x7f020022;
        public static final int numberpicker_up_normal_holo_dark=0x7f020023;
        public static final int numberpicker_up_normal_holo_light=0x7f020024;
        public static final int numberpicker_up_pressed=0x7f020025;
        public static final int numberpicker_up_pressed_holo=0x7f020026;
        public static final int numberpicker_up_selected=0x7f020027;
    }
    public static final class id {
        public static final int button1=0x7f080007;
        public static final int button2=0x7f08000a;
        public static final int button2a=0x7f080014;
        public static final int button3=0x7f08000b;
        public static final int button4=0x7f08000c;
        public static final int calculator=0x7f080000;
        public static final int checkBox1=0x7f080012;
        public static final int datePicker1=0x7f08000e;
        public static final int decrement=0x7f08001c;
        public static final int imageView1=0x7f080018;
        public static final int increment=0x7f08001a;
        public static final int linearLayout1=0x7f080019;
        public static final int num_picker=0x7f08000d;
        public static final int numberPicker1=0x7f080001;
        public static final int numberPicker2=0x7f080002;
        public static final int numberPicker3=0x7f080004;
        public static final int numberPicker4=0x7f080005;
        public static final int numberPicker5=0x7f080006;
        public static final int numpicker_input=0x7f08001b;
        public static final int pref_num_picker=0x7f08001d;
        public static final int radio0=0x7f080010;
        public static final int radio1=0x7f080011;
        public static final int radioGroup1=0x7f08000f;
        public static final int relativeLayout1=0x7f080016;
        public static final int result=0x7f080008;
        public static final int resulttext=0x7f080009;
        public static final int scrollView1=0x7f080015;
        public static final int spinner1=0x7f080013;
        public static final int standtext=0x7f080003;
        public static final int textView1=0x7f080017;
    }
    public static final class layout {
        public static final int bundesratseinspruchsueberstimmung=0x7f030000;
        public static final int dialog_number_picker=0x7f030001;
        public static final int fristenrechnerbgb=0x7f030002;
        public static final int impressum=0x7f030003;
        public static final int main=0x7f030004;
        public static final int number_picker=0x7f030005;
        public static final int pref_number_picker=0x7f030006;
    }
    public static final class string {
        public static final int app_name=0x7f05001b;
        public static final int bundesratseinspruchsueberstimmung_copybuttontext=0x7f05000b;
        public static final int bundesratseinspruchsueberstimmung_intro=0x7f050000;
        public static final int bundesratseinspruchsueberstimmung_labelwertA1=0x7f050002;
        public static final int bundesratseinspruchsueberstimmung_labelwertA2=0x7f050003;
        public static final int bundesratseinspruchsueberstimmung_labelwertB=0x7f050004;
        public static final int bundesratseinspruchsueberstimmung_labelwertC1=0x7f050005;
        public static final int bundesratseinspruchsueberstimmung_labelwertC2=0x7f050006;
        public static final int bundesratseinspruchsueberstimmung_newbuttontext=0x7f05000a;
        public static final int bundesratseinspruchsueberstimmung_sendbuttontext=0x7f05000c;
        public static final int bundesratseinspruchsueberstimmung_startbuttontext=0x7f050001;
        public static final int bundesratseinspruchsueberstimmung_title=0x7f05001e;
        public static final int bundesratseinspruchsueberstimmung_titleA=0x7f050007;
        public static final int bundesratseinspruchsueberstimmung_titleB=0x7f050008;
        public static final int bundesratseinspruchsueberstimmung_titleC=0x7f050009;
        public static final int example=0x7f050020;
        public static final int fristenrechnerbgb_copy1buttontext=0x7f050016;
        public static final int fristenrechnerbgb_copy2buttontext=0x7f050017;
        public static final int fristenrechnerbgb_intro=0x7f05000d;
        public static final int fristenrechnerbgb_labelwertA=0x7f05000f;
        public static final int fristenrechnerbgb_labelwertB=0x7f050010;
        public static final int fristenrechnerbgb_labelwertC=0x7f050011;
        public static final int fristenrechnerbgb_labelwertE=0x7f050012;
        public static final int fristenrechnerbgb_labelwertF=0x7f050013;
        public static final int fristenrechnerbgb_newbuttontext=0x7f050015;
        public static final int fristenrechnerbgb_sendbuttontext=0x7f050018;
        public static final int fristenrechnerbgb_startbuttontext=0x7f05000e;
        public static final int fristenrechnerbgb_title=0x7f05001d;
        public static final int fristenrechnerbgb_wertB1=0x7f050019;
        public static final int fristenrechnerbgb_wertB2=0x7f05001a;
        public static final int fristenrechnerbgb_yes=0x7f050014;
        public static final int impressum_text=0x7f050021;
        public static final int impressum_title=0x7f05001c;
        public static final int main_quit=0x7f05001f;
    }
    public static final class style {
        public static final int AppTheme=0x7f060003;
        public static final int NumberPickerDownButton=0x7f060001;
        public static final int NumberPickerInputText=0x7f060002;
        public static final int NumberPickerUpButton=0x7f060000;
        public static final int h1=0x7f060004;
    };
    public static final class styleable {
        public static final int[] numberpicker={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        public static final int numberpicker_defaultValue=3;
        public static final int numberpicker_endRange=1;
        public static final int numberpicker_maxValue=4;
        public static final int numberpicker_startRange=0;
        public static final int numberpicker_step=2;
        public static final int numberpicker_wrap=5;
    };
    public static final class xml {
        public static final int preferences=0x7f040000;
    }
}
