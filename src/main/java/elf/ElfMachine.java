/*
 * Defines integer ELF machine codes and turns a code into a short architecture name. Each
 * constant's name carries its decimal value; for example, ELF_MACHINE_62 is 0x3E, which is 62. The
 * constants are declared out of numeric order and leave gaps. machineName recognizes only five of
 * them and returns "unknown" for every other input, including codes that have a constant here.
 */
package elf;

/**
 * Holds only static members, so nothing in it needs an instance. The constants are compile-time
 * ints, which lets them serve as switch labels.
 */
public class ElfMachine {
	/**
	 * Zero is declared like any other code, but machineName has no case for it, so it maps to
	 * "unknown".
	 */
	public static final int ELF_MACHINE_0 = 0x00;
	public static final int ELF_MACHINE_45 = 0x2D;
	public static final int ELF_MACHINE_67 = 0x43;
	public static final int ELF_MACHINE_68 = 0x44;
	public static final int ELF_MACHINE_69 = 0x45;
	public static final int ELF_MACHINE_70 = 0x46;
	public static final int ELF_MACHINE_71 = 0x47;
	public static final int ELF_MACHINE_72 = 0x48;
	public static final int ELF_MACHINE_73 = 0x49;
	public static final int ELF_MACHINE_74 = 0x4A;
	public static final int ELF_MACHINE_75 = 0x4B;
	public static final int ELF_MACHINE_76 = 0x4C;
	public static final int ELF_MACHINE_77 = 0x4D;
	public static final int ELF_MACHINE_78 = 0x4E;
	public static final int ELF_MACHINE_79 = 0x4F;
	public static final int ELF_MACHINE_80 = 0x50;
	public static final int ELF_MACHINE_81 = 0x51;
	public static final int ELF_MACHINE_82 = 0x52;
	public static final int ELF_MACHINE_83 = 0x53;
	public static final int ELF_MACHINE_84 = 0x54;
	public static final int ELF_MACHINE_85 = 0x55;
	public static final int ELF_MACHINE_86 = 0x56;
	public static final int ELF_MACHINE_87 = 0x57;
	public static final int ELF_MACHINE_88 = 0x58;
	public static final int ELF_MACHINE_89 = 0x59;
	public static final int ELF_MACHINE_90 = 0x5A;
	/**
	 * Single-digit codes are interleaved with the larger ones rather than listed first, so search
	 * by name, not by position, when checking whether a value is already defined.
	 */
	public static final int ELF_MACHINE_1 = 0x01;
	public static final int ELF_MACHINE_91 = 0x5B;
	public static final int ELF_MACHINE_47 = 0x2F;
	public static final int ELF_MACHINE_92 = 0x5C;
	public static final int ELF_MACHINE_93 = 0x5D;
	public static final int ELF_MACHINE_94 = 0x5E;
	public static final int ELF_MACHINE_95 = 0x5F;
	public static final int ELF_MACHINE_96 = 0x60;
	public static final int ELF_MACHINE_97 = 0x61;
	public static final int ELF_MACHINE_98 = 0x62;
	public static final int ELF_MACHINE_99 = 0x63;
	public static final int ELF_MACHINE_100 = 0x64;
	public static final int ELF_MACHINE_101 = 0x65;
	public static final int ELF_MACHINE_102 = 0x66;
	public static final int ELF_MACHINE_103 = 0x67;
	public static final int ELF_MACHINE_104 = 0x68;
	public static final int ELF_MACHINE_105 = 0x69;
	public static final int ELF_MACHINE_106 = 0x6A;
	public static final int ELF_MACHINE_107 = 0x6B;
	public static final int ELF_MACHINE_108 = 0x6C;
	public static final int ELF_MACHINE_109 = 0x6D;
	public static final int ELF_MACHINE_110 = 0x6E;
	public static final int ELF_MACHINE_111 = 0x6F;
	public static final int ELF_MACHINE_112 = 0x70;
	public static final int ELF_MACHINE_113 = 0x71;
	public static final int ELF_MACHINE_114 = 0x72;
	public static final int ELF_MACHINE_2 = 0x02;
	public static final int ELF_MACHINE_115 = 0x73;
	public static final int ELF_MACHINE_116 = 0x74;
	public static final int ELF_MACHINE_46 = 0x2E;
	public static final int ELF_MACHINE_117 = 0x75;
	public static final int ELF_MACHINE_118 = 0x76;
	public static final int ELF_MACHINE_119 = 0x77;
	public static final int ELF_MACHINE_120 = 0x78;
	/**
	 * The sequence jumps from 0x78 to 0x83 here, so 121 through 130 have no constant. A new one
	 * should follow the same decimal-suffix naming pattern.
	 */
	public static final int ELF_MACHINE_131 = 0x83;
	public static final int ELF_MACHINE_132 = 0x84;
	public static final int ELF_MACHINE_133 = 0x85;
	public static final int ELF_MACHINE_134 = 0x86;
	public static final int ELF_MACHINE_135 = 0x87;
	public static final int ELF_MACHINE_136 = 0x88;
	public static final int ELF_MACHINE_137 = 0x89;
	public static final int ELF_MACHINE_138 = 0x8A;
	public static final int ELF_MACHINE_139 = 0x8B;
	public static final int ELF_MACHINE_140 = 0x8C;
	public static final int ELF_MACHINE_141 = 0x8D;
	public static final int ELF_MACHINE_142 = 0x8E;
	public static final int ELF_MACHINE_160 = 0xA0;
	public static final int ELF_MACHINE_161 = 0xA1;
	public static final int ELF_MACHINE_162 = 0xA2;
	public static final int ELF_MACHINE_163 = 0xA3;
	public static final int ELF_MACHINE_164 = 0xA4;
	public static final int ELF_MACHINE_165 = 0xA5;
	public static final int ELF_MACHINE_3 = 0x03;
	public static final int ELF_MACHINE_166 = 0xA6;
	public static final int ELF_MACHINE_167 = 0xA7;
	/**
	 * ELF_MACHINE_168_A and ELF_MACHINE_168_B both equal 0xA8, so a suffix keeps the names
	 * distinct. Only one of them can appear as a case label in a given switch, because Java
	 * rejects duplicate case values.
	 */
	public static final int ELF_MACHINE_168_A = 0xA8;
	public static final int ELF_MACHINE_49 = 0x31;
	public static final int ELF_MACHINE_168_B = 0xA8;
	public static final int ELF_MACHINE_169 = 0xA9;
	public static final int ELF_MACHINE_170 = 0xAA;
	public static final int ELF_MACHINE_171 = 0xAB;
	public static final int ELF_MACHINE_172 = 0xAC;
	public static final int ELF_MACHINE_173 = 0xAD;
	public static final int ELF_MACHINE_174 = 0xAE;
	public static final int ELF_MACHINE_175 = 0xAF;
	public static final int ELF_MACHINE_176 = 0xB0;
	public static final int ELF_MACHINE_177 = 0xB1;
	public static final int ELF_MACHINE_178 = 0xB2;
	public static final int ELF_MACHINE_179 = 0xB3;
	public static final int ELF_MACHINE_180 = 0xB4;
	public static final int ELF_MACHINE_181 = 0xB5;
	/**
	 * 182 and 184 are skipped here, as is 189 below. machineName uses ELF_MACHINE_183 for
	 * "aarch64".
	 */
	public static final int ELF_MACHINE_183 = 0xB7;
	public static final int ELF_MACHINE_185 = 0xB9;
	public static final int ELF_MACHINE_186 = 0xBA;
	public static final int ELF_MACHINE_187 = 0xBB;
	public static final int ELF_MACHINE_188 = 0xBC;
	public static final int ELF_MACHINE_190 = 0xBE;
	public static final int ELF_MACHINE_191 = 0xBF;
	public static final int ELF_MACHINE_4 = 0x04;
	public static final int ELF_MACHINE_192 = 0xC0;
	public static final int ELF_MACHINE_193 = 0xC1;
	public static final int ELF_MACHINE_194 = 0xC2;
	public static final int ELF_MACHINE_195 = 0xC3;
	public static final int ELF_MACHINE_48 = 0x30;
	public static final int ELF_MACHINE_196 = 0xC4;
	public static final int ELF_MACHINE_197 = 0xC5;
	public static final int ELF_MACHINE_198 = 0xC6;
	public static final int ELF_MACHINE_199 = 0xC7;
	public static final int ELF_MACHINE_200 = 0xC8;
	/**
	 * From here to the end, codes below 43 alternate with codes from 43 to 66. There are again
	 * gaps, such as 11 to 14, 16 and 24 to 35.
	 */
	public static final int ELF_MACHINE_5 = 0x05;
	public static final int ELF_MACHINE_51 = 0x33;
	public static final int ELF_MACHINE_6 = 0x06;
	public static final int ELF_MACHINE_53 = 0x35;
	public static final int ELF_MACHINE_7 = 0x07;
	public static final int ELF_MACHINE_52 = 0x34;
	public static final int ELF_MACHINE_8 = 0x08;
	public static final int ELF_MACHINE_55 = 0x37;
	public static final int ELF_MACHINE_9 = 0x09;
	public static final int ELF_MACHINE_54 = 0x36;
	public static final int ELF_MACHINE_10 = 0x0A;
	public static final int ELF_MACHINE_57 = 0x39;
	public static final int ELF_MACHINE_15 = 0x0F;
	public static final int ELF_MACHINE_56 = 0x38;
	public static final int ELF_MACHINE_17 = 0x11;
	public static final int ELF_MACHINE_58 = 0x3A;
	public static final int ELF_MACHINE_18 = 0x12;
	public static final int ELF_MACHINE_60 = 0x3C;
	public static final int ELF_MACHINE_19 = 0x13;
	public static final int ELF_MACHINE_50 = 0x32;
	public static final int ELF_MACHINE_20 = 0x14;
	public static final int ELF_MACHINE_65 = 0x41;
	public static final int ELF_MACHINE_21 = 0x15;
	public static final int ELF_MACHINE_43 = 0x2B;
	public static final int ELF_MACHINE_22 = 0x16;
	public static final int ELF_MACHINE_44 = 0x2C;
	public static final int ELF_MACHINE_23 = 0x17;
	public static final int ELF_MACHINE_61 = 0x3D;
	public static final int ELF_MACHINE_36 = 0x24;
	public static final int ELF_MACHINE_59 = 0x3B;
	public static final int ELF_MACHINE_37 = 0x25;
	public static final int ELF_MACHINE_62 = 0x3E;
	public static final int ELF_MACHINE_38 = 0x26;
	public static final int ELF_MACHINE_63 = 0x3F;
	public static final int ELF_MACHINE_39 = 0x27;
	public static final int ELF_MACHINE_64 = 0x40;
	public static final int ELF_MACHINE_40 = 0x28;
	public static final int ELF_MACHINE_66 = 0x42;
	public static final int ELF_MACHINE_41 = 0x29;
	/**
	 * This is the last constant. Nothing shown depends on declaration order, so a new code can be
	 * added anywhere in the list.
	 */
	public static final int ELF_MACHINE_42 = 0x2A;

	/**
	 * Maps a code through a switch expression: 3 gives "x86", 40 "arm", 62 "x86_64", 183 "aarch64"
	 * and 8 "mips". Any other int falls to default and yields "unknown", including negatives,
	 * values above 0xFF and defined constants without a case. The method therefore never returns
	 * null or throws.
	 */
	public static String machineName(int code) {
		return switch (code) {
			// These labels compile only because each constant is a static final int holding a
			// constant value. Making one non-final or non-constant would break the switch.
			case ELF_MACHINE_3 -> "x86";
			case ELF_MACHINE_40 -> "arm";
			case ELF_MACHINE_62 -> "x86_64";
			case ELF_MACHINE_183 -> "aarch64";
			case ELF_MACHINE_8 -> "mips";
			// Naming another code means adding a case above this line; until then that code still
			// reports "unknown".
			default -> "unknown";
		};
	}
}
