package com.meldanix.radius;

public final class R {

    public static final class attr {
        public static int attr1 = 0x7f03008b;
        public static int attr2 = 0x7f0302e9;
        public static int attr3 = 0x7f0302ea;
        public static int attr4 = 0x7f0302eb;
        public static int attr5 = 0x7f0303c5;
        public static int attr6 = 0x7f0303c6;
        public static int attr7 = 0x7f0303c7;
        public static int attr8 = 0x7f0303c8;
        public static int attr9 = 0x7f0303c9;
        public static int attr10 = 0x7f0303ca;
        public static int attr11 = 0x7f0303cb;
        public static int attr12 = 0x7f0303cc;
        public static int attr13 = 0x7f0303cd;
        public static int attr14 = 0x7f0303ce;
        public static int attr15 = 0x7f0303cf;
    }
    public static final class id {
        public static int id1 = 0x7f080013;
        public static int id2 = 0x7f08007f;
        public static int id3 = 0x7f080099;
        public static int id4 = 0x7f0800d3;
    }
    public static final class styleable {
        public static int[] FirstRoundedStyle = {0x7f03008b, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0303c5,
                0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303cd,
                0x7f0303ce, 0x7f0303cf};
        public static int FirstRoundedStyle_attr1 = 0x00000000;
        public static int FirstRoundedStyle_attr2 = 0x00000001;
        public static int FirstRoundedStyle_attr3 = 0x00000002;
        public static int FirstRoundedStyle_attr4 = 0x00000003;
        public static int FirstRoundedStyle_attr5 = 0x00000004;
        public static int FirstRoundedStyle_attr6 = 0x00000005;
        public static int FirstRoundedStyle_attr7 = 0x00000006;
        public static int FirstRoundedStyle_attr8 = 0x00000007;
        public static int FirstRoundedStyle_attr9 = 0x00000008;
        public static int FirstRoundedStyle_attr10 = 0x00000009;
        public static int FirstRoundedStyle_attr11 = 0x0000000a;
        public static int FirstRoundedStyle_attr12 = 0x0000000b;
        public static int FirstRoundedStyle_attr13 = 0x0000000c;
        public static int FirstRoundedStyle_attr14 = 0x0000000d;
        public static int FirstRoundedStyle_attr15 = 0x0000000e;

        public static int[] SecondRoundedStyle = {0x7f03008b, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0303c5,
                0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303cd,
                0x7f0303ce, 0x7f0303cf};
        public static int SecondRoundedStyle_attr1 = 0x00000000;
        public static int SecondRoundedStyle_attr2 = 0x00000001;
        public static int SecondRoundedStyle_attr3 = 0x00000002;
        public static int SecondRoundedStyle_attr4 = 0x00000003;
        public static int SecondRoundedStyle_attr5 = 0x00000004;
        public static int SecondRoundedStyle_attr6 = 0x00000005;
        public static int SecondRoundedStyle_attr7 = 0x00000006;
        public static int SecondRoundedStyle_attr8 = 0x00000007;
        public static int SecondRoundedStyle_attr9 = 0x00000008;
        public static int SecondRoundedStyle_attr10 = 0x00000009;
        public static int SecondRoundedStyle_attr11 = 0x0000000a;
        public static int SecondRoundedStyle_attr12 = 0x0000000b;
        public static int SecondRoundedStyle_attr13 = 0x0000000c;
        public static int SecondRoundedStyle_attr14 = 0x0000000d;
        public static int SecondRoundedStyle_attr15 = 0x0000000e;

        public static int[] RadiusAttrs = {0x7f0303c5, 0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca,
                0x7f0303cb, 0x7f0303cc, 0x7f0303cd, 0x7f0303ce, 0x7f0303cf};
        public static int RadiusAttrs_attr5 = 0x00000000;
        public static int RadiusAttrs_attr6 = 0x00000001;
        public static int RadiusAttrs_attr7 = 0x00000002;
        public static int RadiusAttrs_attr8 = 0x00000003;
        public static int RadiusAttrs_attr9 = 0x00000004;
        public static int RadiusAttrs_attr10 = 0x00000005;
        public static int RadiusAttrs_attr11 = 0x00000006;
        public static int RadiusAttrs_attr12 = 0x00000007;
        public static int RadiusAttrs_attr13 = 0x00000008;
        public static int RadiusAttrs_attr14 = 0x00000009;
        public static int RadiusAttrs_attr15 = 0x0000000a;

        public static int[] ThirdRoundedStyle = {0x7f03008b, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0303c5,
                0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303cd,
                0x7f0303ce, 0x7f0303cf};
        public static int ThirdRoundedStyle_attr1 = 0x00000000;
        public static int ThirdRoundedStyle_attr2 = 0x00000001;
        public static int ThirdRoundedStyle_attr3 = 0x00000002;
        public static int ThirdRoundedStyle_attr4 = 0x00000003;
        public static int ThirdRoundedStyle_attr5 = 0x00000004;
        public static int ThirdRoundedStyle_attr6 = 0x00000005;
        public static int ThirdRoundedStyle_attr7 = 0x00000006;
        public static int ThirdRoundedStyle_attr8 = 0x00000007;
        public static int ThirdRoundedStyle_attr9 = 0x00000008;
        public static int ThirdRoundedStyle_attr10 = 0x00000009;
        public static int ThirdRoundedStyle_attr11 = 0x0000000a;
        public static int ThirdRoundedStyle_attr12 = 0x0000000b;
        public static int ThirdRoundedStyle_attr13 = 0x0000000c;
        public static int ThirdRoundedStyle_attr14 = 0x0000000d;
        public static int ThirdRoundedStyle_attr15 = 0x0000000e;

        public static int[] ImageRoundedStyle = {0x0101011d, 0x7f03008b, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb,
                0x7f0303c5, 0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc,
                0x7f0303cd, 0x7f0303ce, 0x7f0303cf, 0x7f0303e4, 0x7f0303e5, 0x7f0303e6, 0x7f0303e7, 0x7f0303e8,
                0x7f0303e9, 0x7f0303ea, 0x7f0303eb, 0x7f0303ec, 0x7f0303ed, 0x7f0303ee, 0x7f0303ef};
        public static int ImageRoundedStyle_android_scaleType = 0x00000000;
        public static int ImageRoundedStyle_attr1 = 0x00000001;
        public static int ImageRoundedStyle_attr2 = 0x00000002;
        public static int ImageRoundedStyle_attr3 = 0x00000003;
        public static int ImageRoundedStyle_attr4 = 0x00000004;
        public static int ImageRoundedStyle_attr5 = 0x00000005;
        public static int ImageRoundedStyle_attr6 = 0x00000006;
        public static int ImageRoundedStyle_attr7 = 0x00000007;
        public static int ImageRoundedStyle_attr8 = 0x00000008;
        public static int ImageRoundedStyle_attr9 = 0x00000009;
        public static int ImageRoundedStyle_attr10 = 0x0000000a;
        public static int ImageRoundedStyle_attr11 = 0x0000000b;
        public static int ImageRoundedStyle_attr12 = 0x0000000c;
        public static int ImageRoundedStyle_attr13 = 0x0000000d;
        public static int ImageRoundedStyle_attr14 = 0x0000000e;
        public static int ImageRoundedStyle_attr15 = 0x0000000f;
        public static int ImageRoundedStyle_externalAttr1 = 0x00000010;
        public static int ImageRoundedStyle_externalAttr2 = 0x00000011;
        public static int ImageRoundedStyle_externalAttr3 = 0x00000012;
        public static int ImageRoundedStyle_externalAttr4 = 0x00000013;
        public static int ImageRoundedStyle_externalAttr5 = 0x00000014;
        public static int ImageRoundedStyle_externalAttr6 = 0x00000015;
        public static int ImageRoundedStyle_externalAttr7 = 0x00000016;
        public static int ImageRoundedStyle_externalAttr8 = 0x00000017;
        public static int ImageRoundedStyle_externalAttr9 = 0x00000018;
        public static int ImageRoundedStyle_externalAttr10 = 0x00000019;
        public static int ImageRoundedStyle_externalAttr11 = 0x0000001a;
        public static int ImageRoundedStyle_externalAttr12 = 0x0000001b;

        public static int[] FourthRoundedStyle = {0x7f03008b, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0303c5,
                0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303cd,
                0x7f0303ce, 0x7f0303cf};
        public static int FourthRoundedStyle_attr1 = 0x00000000;
        public static int FourthRoundedStyle_attr2 = 0x00000001;
        public static int FourthRoundedStyle_attr3 = 0x00000002;
        public static int FourthRoundedStyle_attr4 = 0x00000003;
        public static int FourthRoundedStyle_attr5 = 0x00000004;
        public static int FourthRoundedStyle_attr6 = 0x00000005;
        public static int FourthRoundedStyle_attr7 = 0x00000006;
        public static int FourthRoundedStyle_attr8 = 0x00000007;
        public static int FourthRoundedStyle_attr9 = 0x00000008;
        public static int FourthRoundedStyle_attr10 = 0x00000009;
        public static int FourthRoundedStyle_attr11 = 0x0000000a;
        public static int FourthRoundedStyle_attr12 = 0x0000000b;
        public static int FourthRoundedStyle_attr13 = 0x0000000c;
        public static int FourthRoundedStyle_attr14 = 0x0000000d;
        public static int FourthRoundedStyle_attr15 = 0x0000000e;

        public static int[] FifthRoundedStyle = {0x7f03008b, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0303c5,
                0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303cd,
                0x7f0303ce, 0x7f0303cf};
        public static int FifthRoundedStyle_attr1 = 0x00000000;
        public static int FifthRoundedStyle_attr2 = 0x00000001;
        public static int FifthRoundedStyle_attr3 = 0x00000002;
        public static int FifthRoundedStyle_attr4 = 0x00000003;
        public static int FifthRoundedStyle_attr5 = 0x00000004;
        public static int FifthRoundedStyle_attr6 = 0x00000005;
        public static int FifthRoundedStyle_attr7 = 0x00000006;
        public static int FifthRoundedStyle_attr8 = 0x00000007;
        public static int FifthRoundedStyle_attr9 = 0x00000008;
        public static int FifthRoundedStyle_attr10 = 0x00000009;
        public static int FifthRoundedStyle_attr11 = 0x0000000a;
        public static int FifthRoundedStyle_attr12 = 0x0000000b;
        public static int FifthRoundedStyle_attr13 = 0x0000000c;
        public static int FifthRoundedStyle_attr14 = 0x0000000d;
        public static int FifthRoundedStyle_attr15 = 0x0000000e;

        public static int[] SixthRoundedStyle = {0x7f03008b, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0303c5,
                0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303cd,
                0x7f0303ce, 0x7f0303cf};
        public static int SixthRoundedStyle_attr1 = 0x00000000;
        public static int SixthRoundedStyle_attr2 = 0x00000001;
        public static int SixthRoundedStyle_attr3 = 0x00000002;
        public static int SixthRoundedStyle_attr4 = 0x00000003;
        public static int SixthRoundedStyle_attr5 = 0x00000004;
        public static int SixthRoundedStyle_attr6 = 0x00000005;
        public static int SixthRoundedStyle_attr7 = 0x00000006;
        public static int SixthRoundedStyle_attr8 = 0x00000007;
        public static int SixthRoundedStyle_attr9 = 0x00000008;
        public static int SixthRoundedStyle_attr10 = 0x00000009;
        public static int SixthRoundedStyle_attr11 = 0x0000000a;
        public static int SixthRoundedStyle_attr12 = 0x0000000b;
        public static int SixthRoundedStyle_attr13 = 0x0000000c;
        public static int SixthRoundedStyle_attr14 = 0x0000000d;
        public static int SixthRoundedStyle_attr15 = 0x0000000e;

        public static int[] SeventhRoundedStyle = {0x7f03008b, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0303c5,
                0x7f0303c6, 0x7f0303c7, 0x7f0303c8, 0x7f0303c9, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303cd,
                0x7f0303ce, 0x7f0303cf};
        public static int SeventhRoundedStyle_attr1 = 0x00000000;
        public static int SeventhRoundedStyle_attr2 = 0x00000001;
        public static int SeventhRoundedStyle_attr3 = 0x00000002;
        public static int SeventhRoundedStyle_attr4 = 0x00000003;
        public static int SeventhRoundedStyle_attr5 = 0x00000004;
        public static int SeventhRoundedStyle_attr6 = 0x00000005;
        public static int SeventhRoundedStyle_attr7 = 0x00000006;
        public static int SeventhRoundedStyle_attr8 = 0x00000007;
        public static int SeventhRoundedStyle_attr9 = 0x00000008;
        public static int SeventhRoundedStyle_attr10 = 0x00000009;
        public static int SeventhRoundedStyle_attr11 = 0x0000000a;
        public static int SeventhRoundedStyle_attr12 = 0x0000000b;
        public static int SeventhRoundedStyle_attr13 = 0x0000000c;
        public static int SeventhRoundedStyle_attr14 = 0x0000000d;
        public static int SeventhRoundedStyle_attr15 = 0x0000000e;
    }
}
