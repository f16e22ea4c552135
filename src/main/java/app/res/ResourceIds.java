/*
 * Holds two kinds of static data for attribute lookup: int arrays that each list a set of
 * attribute values in ascending order, and int constants that give zero-based positions within
 * those arrays. Code elsewhere passes one array to request a whole set of attributes and then
 * picks single results out by position. A constant therefore means something only against the
 * array it was counted from. The class has no methods, state or required call order. Positions are
 * the only link between the constants and the arrays, so reordering, inserting or removing an
 * array entry changes the meaning of every index after it.
 */
package app.res;

// Styleable attribute sets and the indexes of attributes within them.
public final class ResourceIds {

    /**
     * Each ATTR_ constant is a position within one of the STYLEABLE_ arrays below, not an
     * attribute value. Equal numbers under different names are common: ATTR_A3, ATTR_L3 and
     * ATTR_W3 all hold 4. An index is in range only from 0 to its array's length minus one. For
     * example, 17 used against a 9-entry array such as STYLEABLE_LOWER_K points past the end.
     */
    public static final int ATTR_A0 = 17;
    public static final int ATTR_A1 = 41;
    public static final int ATTR_A3 = 4;
    public static final int ATTR_A6 = 10;
    /**
     * The upper-case 7-suffixed names rise by exactly one from ATTR_A7 = 18 to ATTR_Z7 = 43, which
     * is 26 letters for 26 consecutive positions. The lower-case 8-suffixed names then continue
     * from 44. Any position of 44 or more is in range only for an array of at least 45 entries.
     */
    public static final int ATTR_A7 = 18;
    public static final int ATTR_B0 = 18;
    public static final int ATTR_B3 = 5;
    public static final int ATTR_B4 = 0;
    public static final int ATTR_B6 = 11;
    public static final int ATTR_B7 = 19;
    public static final int ATTR_B8 = 0;
    public static final int ATTR_C0 = 19;
    public static final int ATTR_C3 = 6;
    public static final int ATTR_C4 = 1;
    public static final int ATTR_C5 = 0;
    public static final int ATTR_C6 = 12;
    public static final int ATTR_C7 = 20;
    public static final int ATTR_C8 = 1;
    public static final int ATTR_D0 = 20;
    public static final int ATTR_D3 = 7;
    public static final int ATTR_D4 = 2;
    public static final int ATTR_D5 = 1;
    public static final int ATTR_D6 = 13;
    public static final int ATTR_D7 = 21;
    public static final int ATTR_D8 = 2;
    public static final int ATTR_E0 = 21;
    public static final int ATTR_E1 = 0;
    public static final int ATTR_E3 = 8;
    public static final int ATTR_E4 = 3;
    public static final int ATTR_E5 = 2;
    public static final int ATTR_E6 = 14;
    public static final int ATTR_E7 = 22;
    /**
     * ATTR_E0 is 21 and ATTR_F0 is 23, so the run that starts at ATTR_A0 = 17 skips 22. ATTR_E7
     * also holds 22, but it is a separate constant. A shared value alone does not show that two
     * names index the same array, so one should not stand in for the other.
     */
    public static final int ATTR_F0 = 23;
    public static final int ATTR_F1 = 1;
    public static final int ATTR_F3 = 9;
    public static final int ATTR_F4 = 4;
    public static final int ATTR_F5 = 3;
    public static final int ATTR_F6 = 15;
    public static final int ATTR_F7 = 23;
    /**
     * The letter-only upper-case names run from ATTR_G = 0 to ATTR_Z = 19 without a gap. That is
     * twenty positions from the start of their array, so the array needs at least 20 entries. The
     * lower-case letter-only names form a separate run: ATTR_LOWER_L to ATTR_LOWER_T cover 0 to 8,
     * and ATTR_LOWER_W drops back to 0.
     */
    public static final int ATTR_G = 0;
    public static final int ATTR_G2 = 0;
    public static final int ATTR_G5 = 4;
    public static final int ATTR_G6 = 16;
    public static final int ATTR_G7 = 24;
    public static final int ATTR_H = 1;
    public static final int ATTR_H1 = 0;
    public static final int ATTR_H2 = 1;
    public static final int ATTR_H3 = 0;
    public static final int ATTR_H5 = 5;
    public static final int ATTR_H6 = 17;
    public static final int ATTR_H7 = 25;
    public static final int ATTR_I = 2;
    public static final int ATTR_I1 = 1;
    public static final int ATTR_I2 = 2;
    public static final int ATTR_I3 = 1;
    public static final int ATTR_I5 = 6;
    public static final int ATTR_I6 = 18;
    public static final int ATTR_I7 = 26;
    public static final int ATTR_J = 3;
    public static final int ATTR_J0 = 3;
    public static final int ATTR_J1 = 2;
    public static final int ATTR_J2 = 3;
    public static final int ATTR_J3 = 2;
    public static final int ATTR_J5 = 7;
    public static final int ATTR_J6 = 19;
    public static final int ATTR_J7 = 27;
    public static final int ATTR_K = 4;
    public static final int ATTR_K2 = 4;
    public static final int ATTR_K3 = 3;
    public static final int ATTR_K5 = 8;
    public static final int ATTR_K6 = 20;
    public static final int ATTR_K7 = 28;
    public static final int ATTR_L = 5;
    public static final int ATTR_L2 = 5;
    public static final int ATTR_L3 = 4;
    public static final int ATTR_L5 = 9;
    public static final int ATTR_L6 = 21;
    public static final int ATTR_L7 = 29;
    public static final int ATTR_M = 6;
    /**
     * From ATTR_M0 = 0 the upper-case 0-suffixed names climb one per letter to ATTR_Z0 = 13.
     * ATTR_A0 to ATTR_F0 sit at 17 to 23, and ATTR_J0 repeats the 3 held by ATTR_P0. Two names
     * with one value either pick the same entry of one array or belong to different arrays. The
     * numbers alone cannot tell these cases apart.
     */
    public static final int ATTR_M0 = 0;
    public static final int ATTR_M1 = 0;
    public static final int ATTR_M3 = 5;
    public static final int ATTR_M6 = 22;
    public static final int ATTR_M7 = 30;
    public static final int ATTR_N = 7;
    public static final int ATTR_N0 = 1;
    public static final int ATTR_N1 = 1;
    public static final int ATTR_N2 = 0;
    public static final int ATTR_N3 = 6;
    public static final int ATTR_N6 = 23;
    public static final int ATTR_N7 = 31;
    public static final int ATTR_O = 8;
    public static final int ATTR_O0 = 2;
    public static final int ATTR_O2 = 1;
    public static final int ATTR_O3 = 7;
    /**
     * ATTR_O5 to ATTR_S5 are five names spanning positions 2 to 6, so they need an array of at
     * least seven entries. The number of names in a run is therefore no guide to the length of the
     * array it indexes. Elsewhere, ATTR_C5 to ATTR_L5 cover 0 to 9 and ATTR_W5 restarts at 0.
     */
    public static final int ATTR_O5 = 2;
    public static final int ATTR_O6 = 24;
    public static final int ATTR_O7 = 32;
    public static final int ATTR_P = 9;
    public static final int ATTR_P0 = 3;
    public static final int ATTR_P2 = 2;
    /**
     * ATTR_O3 is 7 and ATTR_P3 is 11, so the upper-case 3-suffixed names are not one unbroken
     * sequence. ATTR_H3 to ATTR_O3 cover 0 to 7, and ATTR_P3 and ATTR_Q3 take 11 and 12. ATTR_S3
     * restarts at 0, while ATTR_A3 to ATTR_F3 hold 4 to 9. Treating the suffix as a single group
     * would pair colliding values, such as ATTR_A3 and ATTR_L3, which are both 4.
     */
    public static final int ATTR_P3 = 11;
    public static final int ATTR_P5 = 3;
    public static final int ATTR_P6 = 25;
    public static final int ATTR_P7 = 33;
    public static final int ATTR_Q = 10;
    public static final int ATTR_Q0 = 4;
    public static final int ATTR_Q2 = 3;
    public static final int ATTR_Q3 = 12;
    /**
     * The upper-case 4-suffixed names form three short runs from zero: ATTR_B4 to ATTR_F4 hold 0
     * to 4, ATTR_Q4 to ATTR_U4 hold 0 to 4 again, and ATTR_W4 to ATTR_Z4 hold 0 to 3. Against a
     * two-entry array only 0 and 1 are in range, so which array an index is used with decides
     * whether it is valid.
     */
    public static final int ATTR_Q4 = 0;
    public static final int ATTR_Q5 = 4;
    public static final int ATTR_Q6 = 26;
    public static final int ATTR_Q7 = 34;
    public static final int ATTR_R = 11;
    public static final int ATTR_R0 = 5;
    public static final int ATTR_R2 = 4;
    public static final int ATTR_R4 = 1;
    public static final int ATTR_R5 = 5;
    public static final int ATTR_R7 = 35;
    public static final int ATTR_S = 12;
    public static final int ATTR_S0 = 6;
    public static final int ATTR_S2 = 5;
    public static final int ATTR_S3 = 0;
    public static final int ATTR_S4 = 2;
    public static final int ATTR_S5 = 6;
    /**
     * The 6-suffixed upper-case names run from ATTR_A6 = 10 to ATTR_Q6 = 26 with no ATTR_R6
     * constant. They then restart with ATTR_S6 = 0 up to ATTR_Z6 = 7. The restart puts values such
     * as 4 in both ATTR_W6 and, among the lower-case names, ATTR_LOWER_A6.
     */
    public static final int ATTR_S6 = 0;
    public static final int ATTR_S7 = 36;
    public static final int ATTR_T = 13;
    public static final int ATTR_T0 = 7;
    public static final int ATTR_T2 = 6;
    public static final int ATTR_T3 = 1;
    public static final int ATTR_T4 = 3;
    public static final int ATTR_T6 = 1;
    public static final int ATTR_T7 = 37;
    public static final int ATTR_U = 14;
    public static final int ATTR_U0 = 8;
    public static final int ATTR_U2 = 7;
    public static final int ATTR_U3 = 2;
    public static final int ATTR_U4 = 4;
    public static final int ATTR_U6 = 2;
    public static final int ATTR_U7 = 38;
    public static final int ATTR_V = 15;
    public static final int ATTR_V0 = 9;
    public static final int ATTR_V2 = 8;
    public static final int ATTR_V3 = 3;
    public static final int ATTR_V6 = 3;
    public static final int ATTR_V7 = 39;
    public static final int ATTR_W = 16;
    public static final int ATTR_W0 = 10;
    public static final int ATTR_W2 = 9;
    public static final int ATTR_W3 = 4;
    public static final int ATTR_W4 = 0;
    public static final int ATTR_W5 = 0;
    public static final int ATTR_W6 = 4;
    public static final int ATTR_W7 = 40;
    public static final int ATTR_X = 17;
    public static final int ATTR_X0 = 11;
    public static final int ATTR_X2 = 10;
    /**
     * ATTR_W3 is 4 and ATTR_X3 is 6, so 5 is skipped in the run that restarted at ATTR_S3 = 0. A
     * skipped position still exists in its array and simply has no name here. Inserting an entry
     * before it would still shift every later index, named or not.
     */
    public static final int ATTR_X3 = 6;
    public static final int ATTR_X4 = 1;
    public static final int ATTR_X5 = 1;
    public static final int ATTR_X6 = 5;
    public static final int ATTR_X7 = 41;
    public static final int ATTR_Y = 18;
    public static final int ATTR_Y0 = 12;
    public static final int ATTR_Y2 = 11;
    public static final int ATTR_Y3 = 7;
    public static final int ATTR_Y4 = 2;
    public static final int ATTR_Y5 = 2;
    public static final int ATTR_Y6 = 6;
    public static final int ATTR_Y7 = 42;
    public static final int ATTR_Z = 19;
    public static final int ATTR_Z0 = 13;
    public static final int ATTR_Z2 = 12;
    public static final int ATTR_Z3 = 8;
    public static final int ATTR_Z4 = 3;
    public static final int ATTR_Z5 = 3;
    public static final int ATTR_Z6 = 7;
    public static final int ATTR_Z7 = 43;

    /**
     * The lower-case constants work the same way as the upper-case ones: each is a position, and
     * the letter and digit are only a name. Small values recur often. ATTR_LOWER_F0,
     * ATTR_LOWER_J0, ATTR_LOWER_L and ATTR_LOWER_W all hold 0, and each of them is meaningful only
     * against its own array.
     */
    public static final int ATTR_LOWER_A0 = 20;
    /**
     * ATTR_LOWER_A1 = 14 through ATTR_LOWER_X1 = 37 climb by one over 24 letters. ATTR_LOWER_Y1
     * then jumps to 39 and ATTR_LOWER_Z1 is 40, so 38 has no lower-case 1-suffixed name. The
     * upper-case ATTR_E1, ATTR_H1 and ATTR_M1 each restart at 0.
     */
    public static final int ATTR_LOWER_A1 = 14;
    public static final int ATTR_LOWER_A3 = 13;
    public static final int ATTR_LOWER_A4 = 9;
    public static final int ATTR_LOWER_A5 = 4;
    public static final int ATTR_LOWER_A6 = 4;
    public static final int ATTR_LOWER_A7 = 8;
    public static final int ATTR_LOWER_A8 = 44;
    public static final int ATTR_LOWER_B0 = 21;
    public static final int ATTR_LOWER_B1 = 15;
    public static final int ATTR_LOWER_B2 = 0;
    public static final int ATTR_LOWER_B3 = 14;
    public static final int ATTR_LOWER_B4 = 10;
    public static final int ATTR_LOWER_B5 = 5;
    public static final int ATTR_LOWER_B6 = 5;
    public static final int ATTR_LOWER_B7 = 9;
    public static final int ATTR_LOWER_B8 = 45;
    public static final int ATTR_LOWER_C1 = 16;
    public static final int ATTR_LOWER_C2 = 1;
    public static final int ATTR_LOWER_C3 = 15;
    public static final int ATTR_LOWER_C5 = 6;
    public static final int ATTR_LOWER_C6 = 6;
    public static final int ATTR_LOWER_C7 = 10;
    public static final int ATTR_LOWER_C8 = 46;
    public static final int ATTR_LOWER_D1 = 17;
    public static final int ATTR_LOWER_D3 = 16;
    public static final int ATTR_LOWER_D5 = 7;
    public static final int ATTR_LOWER_D6 = 7;
    public static final int ATTR_LOWER_D7 = 12;
    public static final int ATTR_LOWER_D8 = 47;
    public static final int ATTR_LOWER_E1 = 18;
    public static final int ATTR_LOWER_E3 = 19;
    public static final int ATTR_LOWER_E4 = 0;
    public static final int ATTR_LOWER_E5 = 8;
    public static final int ATTR_LOWER_E6 = 8;
    public static final int ATTR_LOWER_E7 = 14;
    public static final int ATTR_LOWER_E8 = 48;
    public static final int ATTR_LOWER_F0 = 0;
    public static final int ATTR_LOWER_F1 = 19;
    public static final int ATTR_LOWER_F2 = 0;
    public static final int ATTR_LOWER_F3 = 20;
    public static final int ATTR_LOWER_F4 = 1;
    public static final int ATTR_LOWER_F5 = 9;
    public static final int ATTR_LOWER_F6 = 9;
    public static final int ATTR_LOWER_F8 = 49;
    public static final int ATTR_LOWER_G0 = 1;
    public static final int ATTR_LOWER_G1 = 20;
    public static final int ATTR_LOWER_G3 = 21;
    public static final int ATTR_LOWER_G4 = 2;
    public static final int ATTR_LOWER_G5 = 10;
    /**
     * ATTR_LOWER_G7 and ATTR_LOWER_I7 both hold 0, so the value alone does not tell which array a
     * constant belongs to. From ATTR_LOWER_I7 the run climbs one per letter to ATTR_LOWER_Z7 = 17.
     * Meanwhile ATTR_LOWER_A7 to ATTR_LOWER_E7 take 8, 9, 10, 12 and 14, which overlap values of
     * that run.
     */
    public static final int ATTR_LOWER_G7 = 0;
    public static final int ATTR_LOWER_G8 = 50;
    public static final int ATTR_LOWER_H0 = 2;
    public static final int ATTR_LOWER_H1 = 21;
    public static final int ATTR_LOWER_H4 = 3;
    public static final int ATTR_LOWER_H5 = 11;
    public static final int ATTR_LOWER_H8 = 51;
    public static final int ATTR_LOWER_I1 = 22;
    public static final int ATTR_LOWER_I3 = 0;
    public static final int ATTR_LOWER_I5 = 12;
    public static final int ATTR_LOWER_I7 = 0;
    public static final int ATTR_LOWER_I8 = 52;
    public static final int ATTR_LOWER_J0 = 0;
    public static final int ATTR_LOWER_J1 = 23;
    public static final int ATTR_LOWER_J3 = 1;
    /**
     * The lower-case 4-suffixed names repeatedly restart at 0 in short runs. ATTR_LOWER_E4 to
     * ATTR_LOWER_H4 hold 0 to 3; J4 and K4, and M4 and N4, hold 0 and 1; Q4 to S4 and U4 to W4
     * hold 0 to 2; Y4 and Z4 hold 0 and 1. ATTR_LOWER_A4 and ATTR_LOWER_B4, at 9 and 10, stand
     * apart from all of these.
     */
    public static final int ATTR_LOWER_J4 = 0;
    public static final int ATTR_LOWER_J5 = 13;
    public static final int ATTR_LOWER_J7 = 1;
    public static final int ATTR_LOWER_J8 = 53;
    public static final int ATTR_LOWER_K0 = 1;
    public static final int ATTR_LOWER_K1 = 24;
    public static final int ATTR_LOWER_K2 = 0;
    public static final int ATTR_LOWER_K3 = 2;
    public static final int ATTR_LOWER_K4 = 1;
    public static final int ATTR_LOWER_K7 = 2;
    public static final int ATTR_LOWER_K8 = 54;
    public static final int ATTR_LOWER_L = 0;
    public static final int ATTR_LOWER_L0 = 2;
    public static final int ATTR_LOWER_L1 = 25;
    public static final int ATTR_LOWER_L2 = 1;
    public static final int ATTR_LOWER_L3 = 3;
    public static final int ATTR_LOWER_L7 = 3;
    public static final int ATTR_LOWER_L8 = 55;
    public static final int ATTR_LOWER_M = 1;
    public static final int ATTR_LOWER_M0 = 3;
    public static final int ATTR_LOWER_M1 = 26;
    public static final int ATTR_LOWER_M2 = 2;
    public static final int ATTR_LOWER_M4 = 0;
    public static final int ATTR_LOWER_M7 = 4;
    public static final int ATTR_LOWER_M8 = 56;
    public static final int ATTR_LOWER_N = 2;
    public static final int ATTR_LOWER_N0 = 4;
    public static final int ATTR_LOWER_N1 = 27;
    public static final int ATTR_LOWER_N3 = 1;
    public static final int ATTR_LOWER_N4 = 1;
    public static final int ATTR_LOWER_N6 = 0;
    public static final int ATTR_LOWER_N7 = 5;
    public static final int ATTR_LOWER_N8 = 57;
    public static final int ATTR_LOWER_O = 3;
    public static final int ATTR_LOWER_O0 = 5;
    public static final int ATTR_LOWER_O1 = 28;
    public static final int ATTR_LOWER_O3 = 2;
    public static final int ATTR_LOWER_O7 = 6;
    public static final int ATTR_LOWER_O8 = 58;
    public static final int ATTR_LOWER_P = 4;
    public static final int ATTR_LOWER_P0 = 6;
    public static final int ATTR_LOWER_P1 = 29;
    public static final int ATTR_LOWER_P3 = 3;
    public static final int ATTR_LOWER_P7 = 7;
    public static final int ATTR_LOWER_P8 = 59;
    public static final int ATTR_LOWER_Q = 5;
    public static final int ATTR_LOWER_Q0 = 7;
    public static final int ATTR_LOWER_Q1 = 30;
    public static final int ATTR_LOWER_Q3 = 4;
    public static final int ATTR_LOWER_Q4 = 0;
    /**
     * ATTR_LOWER_N6 and ATTR_LOWER_Q6 are both 0. From ATTR_LOWER_Q6 the run climbs one per letter
     * to ATTR_LOWER_Z6 = 9. ATTR_LOWER_A6 to ATTR_LOWER_F6 hold 4 to 9, so each value from 4 to 9
     * is held by two lower-case 6-suffixed names.
     */
    public static final int ATTR_LOWER_Q6 = 0;
    public static final int ATTR_LOWER_Q7 = 8;
    /**
     * ATTR_LOWER_P8 is 59 and ATTR_LOWER_Q8 is 62, so positions 60 and 61 have no 8-suffixed name.
     * The run then resumes one per letter to ATTR_LOWER_Z8 = 71, the largest index in the class.
     * That index is in range only for an array of 72 or more entries. The arrays below that reach
     * that size have 127, 124, 122, 115, 76 and 72 entries.
     */
    public static final int ATTR_LOWER_Q8 = 62;
    public static final int ATTR_LOWER_R = 6;
    public static final int ATTR_LOWER_R0 = 8;
    public static final int ATTR_LOWER_R1 = 31;
    public static final int ATTR_LOWER_R3 = 6;
    public static final int ATTR_LOWER_R4 = 1;
    public static final int ATTR_LOWER_R6 = 1;
    public static final int ATTR_LOWER_R7 = 9;
    public static final int ATTR_LOWER_R8 = 63;
    public static final int ATTR_LOWER_S = 7;
    public static final int ATTR_LOWER_S0 = 9;
    public static final int ATTR_LOWER_S1 = 32;
    public static final int ATTR_LOWER_S3 = 7;
    public static final int ATTR_LOWER_S4 = 2;
    public static final int ATTR_LOWER_S5 = 0;
    public static final int ATTR_LOWER_S6 = 2;
    public static final int ATTR_LOWER_S7 = 10;
    public static final int ATTR_LOWER_S8 = 64;
    public static final int ATTR_LOWER_T = 8;
    public static final int ATTR_LOWER_T0 = 10;
    public static final int ATTR_LOWER_T1 = 33;
    public static final int ATTR_LOWER_T3 = 8;
    public static final int ATTR_LOWER_T6 = 3;
    public static final int ATTR_LOWER_T7 = 11;
    public static final int ATTR_LOWER_T8 = 65;
    public static final int ATTR_LOWER_U0 = 11;
    public static final int ATTR_LOWER_U1 = 34;
    public static final int ATTR_LOWER_U3 = 9;
    public static final int ATTR_LOWER_U4 = 0;
    public static final int ATTR_LOWER_U6 = 4;
    public static final int ATTR_LOWER_U7 = 12;
    public static final int ATTR_LOWER_U8 = 66;
    public static final int ATTR_LOWER_V0 = 12;
    public static final int ATTR_LOWER_V1 = 35;
    public static final int ATTR_LOWER_V4 = 1;
    public static final int ATTR_LOWER_V6 = 5;
    public static final int ATTR_LOWER_V7 = 13;
    public static final int ATTR_LOWER_V8 = 67;
    public static final int ATTR_LOWER_W = 0;
    public static final int ATTR_LOWER_W0 = 13;
    public static final int ATTR_LOWER_W1 = 36;
    public static final int ATTR_LOWER_W3 = 0;
    public static final int ATTR_LOWER_W4 = 2;
    public static final int ATTR_LOWER_W6 = 6;
    public static final int ATTR_LOWER_W7 = 14;
    public static final int ATTR_LOWER_W8 = 68;
    public static final int ATTR_LOWER_X = 1;
    public static final int ATTR_LOWER_X0 = 14;
    public static final int ATTR_LOWER_X1 = 37;
    public static final int ATTR_LOWER_X3 = 1;
    public static final int ATTR_LOWER_X6 = 7;
    public static final int ATTR_LOWER_X7 = 15;
    public static final int ATTR_LOWER_X8 = 69;
    public static final int ATTR_LOWER_Y = 2;
    public static final int ATTR_LOWER_Y0 = 15;
    public static final int ATTR_LOWER_Y1 = 39;
    public static final int ATTR_LOWER_Y3 = 2;
    public static final int ATTR_LOWER_Y4 = 0;
    public static final int ATTR_LOWER_Y5 = 0;
    public static final int ATTR_LOWER_Y6 = 8;
    public static final int ATTR_LOWER_Y7 = 16;
    public static final int ATTR_LOWER_Y8 = 70;
    public static final int ATTR_LOWER_Z0 = 16;
    public static final int ATTR_LOWER_Z1 = 40;
    public static final int ATTR_LOWER_Z3 = 3;
    public static final int ATTR_LOWER_Z4 = 1;
    public static final int ATTR_LOWER_Z6 = 9;
    public static final int ATTR_LOWER_Z7 = 17;
    public static final int ATTR_LOWER_Z8 = 71;

    /**
     * Twenty-nine values in ascending order, so valid positions are 0 to 28. The value 2130969000
     * is at position 12 here, at 3 in STYLEABLE_LOWER_K and at 0 in STYLEABLE_Y1. A position from
     * one array therefore cannot be reused on another, even when both hold the same value.
     * Inserting a value between the first two entries while keeping the order would move
     * 2130969000 to 13.
     */
    public static final int[] STYLEABLE_LOWER_A = {
        2130968654,
        2130968661,
        2130968662,
        2130968898,
        2130968899,
        2130968900,
        2130968901,
        2130968902,
        2130968903,
        2130968942,
        2130968965,
        2130968966,
        2130969000,
        2130969125,
        2130969133,
        2130969139,
        2130969140,
        2130969144,
        2130969163,
        2130969185,
        2130969320,
        2130969471,
        2130969527,
        2130969535,
        2130969536,
        2130969667,
        2130969671,
        2130969804,
        2130969818,
    };

    /**
     * A one-entry array, so only position 0 is in range. Its value 16842931 also opens
     * STYLEABLE_V1, STYLEABLE_A2 and STYLEABLE_LOWER_L5, each of which continues with further
     * entries.
     */
    public static final int[] STYLEABLE_LOWER_B = {
        16842931,
    };

    /**
     * A one-entry array whose only value, 16843071, is also the first entry of STYLEABLE_I0.
     * Position 0 selects that value in both arrays, but only position 0 is in range here.
     */
    public static final int[] STYLEABLE_LOWER_C = {
        16843071,
    };

    /**
     * An empty array of length zero. Every index, including 0, is out of range against it, and a
     * loop over it runs no times. It and STYLEABLE_LOWER_Z come from two separate initializers, so
     * they are distinct array objects even though both are empty.
     */
    public static final int[] STYLEABLE_LOWER_D = {
    };

    /**
     * Six values. The first two, 2130968654 and 2130968661, also open STYLEABLE_LOWER_A, so
     * positions 0 and 1 agree between the arrays. The last value, 2130969818, is at 5 here but at
     * 28 there.
     */
    public static final int[] STYLEABLE_LOWER_E = {
        2130968654,
        2130968661,
        2130968813,
        2130969125,
        2130969671,
        2130969818,
    };

    public static final int[] STYLEABLE_LOWER_F = {
        2130969029,
        2130969169,
    };

    /**
     * Eight values. One value from the smaller numeric band, 16842994, comes first, ahead of the
     * seven 2130968727-and-up values, which keeps the ascending order. Positions 0 to 7 are in
     * range.
     */
    public static final int[] STYLEABLE_LOWER_G = {
        16842994,
        2130968727,
        2130968730,
        2130969309,
        2130969310,
        2130969466,
        2130969606,
        2130969614,
    };

    /**
     * Holds exactly the same six values, in the same order, as STYLEABLE_LOWER_I6, so an index
     * picks the same value in both. They are still separate arrays: writing an element of one
     * leaves the other unchanged.
     */
    public static final int[] STYLEABLE_LOWER_H = {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533,
    };

    /**
     * 16843161 is at position 1 here, at 0 in STYLEABLE_LOWER_J, and is the only entry of
     * STYLEABLE_LOWER_J6. This is one value at three different positions, depending on the array
     * indexed.
     */
    public static final int[] STYLEABLE_LOWER_I = {
        16842960,
        16843161,
    };

    public static final int[] STYLEABLE_LOWER_J = {
        16843161,
        16843849,
        16843850,
        16843851,
    };

    /**
     * Nine values, valid positions 0 to 8. Three come from the smaller band ahead of 2130969000,
     * which lands at position 3.
     */
    public static final int[] STYLEABLE_LOWER_K = {
        16842964,
        16843919,
        16844096,
        2130969000,
        2130969030,
        2130969298,
        2130969299,
        2130969300,
        2130969657,
    };

    public static final int[] STYLEABLE_LOWER_U = {
        2130969648,
        2130969649,
        2130969653,
        2130969654,
    };

    public static final int[] STYLEABLE_LOWER_V = {
        2130969293,
        2130969294,
        2130969295,
    };

    /**
     * Also empty, so no index is in range and iterating over it does nothing.
     */
    public static final int[] STYLEABLE_LOWER_Z = {
    };

    public static final int[] STYLEABLE_A = {
        16843033,
        2130969636,
        2130969801,
        2130969802,
    };

    public static final int[] STYLEABLE_B = {
        16843074,
        2130969795,
        2130969796,
        2130969797,
    };

    public static final int[] STYLEABLE_C = {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667,
    };

    /**
     * Twenty-two values. Its first entry, 16842804, is also at position 0 in STYLEABLE_C,
     * STYLEABLE_L0, STYLEABLE_LOWER_T4, STYLEABLE_LOWER_Z5, STYLEABLE_A5, STYLEABLE_A8 and
     * STYLEABLE_F8. Its last four values, 2130969102, 2130969111, 2130969714 and 2130969769, sit
     * at positions 16, 17, 20 and 21 here, but at 12 to 15 in STYLEABLE_R6.
     */
    public static final int[] STYLEABLE_D = {
        16842804,
        2130968648,
        2130968649,
        2130968650,
        2130968651,
        2130968652,
        2130968981,
        2130968982,
        2130968983,
        2130968984,
        2130968986,
        2130968987,
        2130968988,
        2130968989,
        2130969004,
        2130969064,
        2130969102,
        2130969111,
        2130969212,
        2130969302,
        2130969714,
        2130969769,
    };

    /**
     * The longest array, with 127 values and valid positions 0 to 126. Its values are not
     * contiguous: 2130968591 is followed by 2130968593. The position of a value cannot be worked
     * out by subtracting the first value; it has to be counted.
     */
    public static final int[] STYLEABLE_E = {
        16842839,
        16842926,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968591,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968611,
        2130968616,
        2130968622,
        2130968623,
        2130968624,
        2130968625,
        2130968646,
        2130968700,
        2130968719,
        2130968720,
        2130968721,
        2130968722,
        2130968723,
        2130968732,
        2130968733,
        2130968759,
        2130968770,
        2130968826,
        2130968827,
        2130968828,
        2130968830,
        2130968831,
        2130968832,
        2130968833,
        2130968858,
        2130968860,
        2130968882,
        2130968913,
        2130968962,
        2130968963,
        2130968964,
        2130968971,
        2130968976,
        2130968993,
        2130968994,
        2130968997,
        2130968998,
        2130968999,
        2130969139,
        2130969157,
        2130969305,
        2130969306,
        2130969307,
        2130969308,
        2130969311,
        2130969312,
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317,
        2130969318,
        2130969319,
        2130969498,
        2130969499,
        2130969500,
        2130969526,
        2130969528,
        2130969543,
        2130969545,
        2130969546,
        2130969547,
        2130969574,
        2130969577,
        2130969578,
        2130969579,
        2130969624,
        2130969625,
        2130969678,
        2130969737,
        2130969739,
        2130969740,
        2130969741,
        2130969743,
        2130969744,
        2130969745,
        2130969746,
        2130969757,
        2130969758,
        2130969821,
        2130969822,
        2130969824,
        2130969825,
        2130969862,
        2130969876,
        2130969877,
        2130969878,
        2130969879,
        2130969880,
        2130969881,
        2130969882,
        2130969883,
        2130969884,
        2130969885,
    };

    public static final int[] STYLEABLE_F = {
        2130968655,
        2130968665,
        2130968666,
        2130968667,
        2130968668,
        2130968669,
        2130968671,
        2130968672,
        2130968673,
        2130968674,
        2130968675,
        2130968676,
        2130968677,
        2130968678,
        2130968679,
        2130969141,
        2130969142,
        2130969396,
        2130969478,
        2130969480,
        2130969860,
        2130969861,
    };

    public static final int[] STYLEABLE_LOWER_C0 = {
        16843065,
        2130969130,
        2130969164,
        2130969410,
        2130969596,
        2130969598,
        2130969833,
        2130969836,
        2130969841,
    };

    /**
     * Seventeen values. 2130969491, 2130969493 and 2130969494 sit at positions 13 to 15 here. They
     * also appear, at other positions, in STYLEABLE_LOWER_I0 and STYLEABLE_LOWER_S2.
     */
    public static final int[] STYLEABLE_LOWER_D0 = {
        2130968621,
        2130968663,
        2130969000,
        2130969048,
        2130969049,
        2130969050,
        2130969051,
        2130969052,
        2130969053,
        2130969054,
        2130969134,
        2130969405,
        2130969470,
        2130969491,
        2130969493,
        2130969494,
        2130969557,
    };

    public static final int[] STYLEABLE_LOWER_E0 = {
        16843072,
        2130968888,
        2130969179,
    };

    /**
     * Twenty-four values. The block 2130969345 to 2130969497 fills positions 14 to 20 here. The
     * same seven values fill positions 0 to 6 of STYLEABLE_LOWER_S2, so an index into that array
     * differs by 14 from the index of the same value here.
     */
    public static final int[] STYLEABLE_LOWER_I0 = {
        16843039,
        16843040,
        16843840,
        2130968663,
        2130968686,
        2130968687,
        2130968688,
        2130968689,
        2130968690,
        2130968692,
        2130968693,
        2130968694,
        2130968695,
        2130969118,
        2130969345,
        2130969346,
        2130969347,
        2130969491,
        2130969493,
        2130969494,
        2130969497,
        2130969583,
        2130969591,
        2130969595,
    };

    public static final int[] STYLEABLE_G0 = {
        2130968628,
    };

    public static final int[] STYLEABLE_H0 = {
        2130969542,
        2130969594,
    };

    /**
     * Thirteen values. Five of them, 2130968904, 905, 907, 908 and 910, also lie in STYLEABLE_M5.
     * STYLEABLE_M5 additionally holds 906 and 909, which pushes its later entries to different
     * positions.
     */
    public static final int[] STYLEABLE_I0 = {
        16843071,
        16843072,
        2130968736,
        2130968737,
        2130968738,
        2130968740,
        2130968741,
        2130968742,
        2130968904,
        2130968905,
        2130968907,
        2130968908,
        2130968910,
    };

    public static final int[] STYLEABLE_K0 = {
        16843016,
        2130968756,
        2130968757,
        2130968758,
    };

    /**
     * Forty-two values, valid positions 0 to 41. Seven small-band values come first. The pair
     * 2130969583 and 2130969591, which recurs across many arrays, sits at positions 37 and 38
     * here.
     */
    public static final int[] STYLEABLE_L0 = {
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968762,
        2130968763,
        2130968767,
        2130968768,
        2130968771,
        2130968772,
        2130968773,
        2130968775,
        2130968776,
        2130968777,
        2130968778,
        2130968779,
        2130968780,
        2130968781,
        2130968786,
        2130968787,
        2130968788,
        2130968790,
        2130968806,
        2130968807,
        2130968808,
        2130968809,
        2130968810,
        2130968811,
        2130968812,
        2130969016,
        2130969131,
        2130969145,
        2130969149,
        2130969560,
        2130969583,
        2130969591,
        2130969603,
        2130969759,
        2130969774,
    };

    /**
     * Seven values. 2130969580 and 2130969616 are at positions 4 and 6 here, but at 2 and 3 in
     * STYLEABLE_LOWER_H3.
     */
    public static final int[] STYLEABLE_B1 = {
        2130968761,
        2130968782,
        2130968783,
        2130968784,
        2130969580,
        2130969615,
        2130969616,
    };

    public static final int[] STYLEABLE_C1 = {
        2130969165,
        2130969167,
        2130969168,
    };

    public static final int[] STYLEABLE_D1 = {
        2130968802,
        2130968805,
    };

    /**
     * Three values. The middle one, 2130969376, at position 1, is also the only entry of
     * STYLEABLE_LOWER_R5.
     */
    public static final int[] STYLEABLE_G1 = {
        2130968803,
        2130969376,
        2130969581,
    };

    public static final int[] STYLEABLE_K1 = {
        2130968817,
        2130968818,
        2130968819,
        2130968911,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969039,
        2130969047,
        2130969113,
        2130969400,
        2130969568,
        2130969570,
        2130969658,
        2130969804,
        2130969806,
        2130969807,
        2130969814,
        2130969817,
        2130969820,
    };

    public static final int[] STYLEABLE_L1 = {
        2130969223,
        2130969224,
    };

    public static final int[] STYLEABLE_O1 = {
        16843173,
        16843551,
        16844359,
        2130968629,
        2130969208,
    };

    /**
     * Four values. The first two, 16843015 and 2130968724, also open STYLEABLE_R3. However,
     * 2130968734 is at position 2 here and at 5 there, so the two arrays agree only on positions 0
     * and 1.
     */
    public static final int[] STYLEABLE_P1 = {
        16843015,
        2130968724,
        2130968734,
        2130968735,
    };

    /**
     * 124 values, valid positions 0 to 123. It shares long stretches with STYLEABLE_T1 but not
     * every entry. 16843551 is at 13 here and at 15 in STYLEABLE_T1, because STYLEABLE_T1 has two
     * extra values, 16843189 and 16843190, before it.
     */
    public static final int[] STYLEABLE_Q1 = {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968633,
        2130968636,
        2130968681,
        2130968682,
        2130968683,
        2130968755,
        2130968893,
        2130968894,
        2130968980,
        2130969082,
        2130969083,
        2130969084,
        2130969085,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969096,
        2130969097,
        2130969098,
        2130969099,
        2130969100,
        2130969121,
        2130969225,
        2130969226,
        2130969227,
        2130969228,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969272,
        2130969273,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969282,
        2130969283,
        2130969286,
        2130969297,
        2130969460,
        2130969461,
        2130969506,
        2130969513,
        2130969519,
        2130969537,
        2130969538,
        2130969539,
        2130969844,
        2130969846,
        2130969848,
        2130969867,
    };

    /**
     * 115 values, valid positions 0 to 114. Like STYLEABLE_Q1 it opens with 16842948. From the
     * second entry the two arrays diverge, so their indexes do not carry over.
     */
    public static final int[] STYLEABLE_R1 = {
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16842996,
        16842997,
        16842998,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843701,
        16843702,
        16843840,
        16844091,
        16844092,
        2130968681,
        2130968682,
        2130968683,
        2130968755,
        2130968794,
        2130968795,
        2130968796,
        2130968797,
        2130968798,
        2130968890,
        2130968893,
        2130968894,
        2130969082,
        2130969083,
        2130969084,
        2130969085,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969096,
        2130969097,
        2130969098,
        2130969099,
        2130969100,
        2130969121,
        2130969216,
        2130969225,
        2130969226,
        2130969227,
        2130969228,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969272,
        2130969273,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969282,
        2130969283,
        2130969286,
        2130969291,
        2130969297,
    };

    public static final int[] STYLEABLE_S1 = {
        2130968896,
        2130969518,
    };

    /**
     * 122 values, valid positions 0 to 121. The first thirteen entries match STYLEABLE_Q1 position
     * for position. Every later shared value sits two or more positions further along than in
     * STYLEABLE_Q1.
     */
    public static final int[] STYLEABLE_T1 = {
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968633,
        2130968636,
        2130968681,
        2130968682,
        2130968683,
        2130968755,
        2130968889,
        2130968893,
        2130968894,
        2130968960,
        2130968980,
        2130969082,
        2130969083,
        2130969084,
        2130969085,
        2130969086,
        2130969087,
        2130969088,
        2130969089,
        2130969090,
        2130969091,
        2130969092,
        2130969093,
        2130969094,
        2130969096,
        2130969097,
        2130969098,
        2130969099,
        2130969100,
        2130969121,
        2130969225,
        2130969226,
        2130969227,
        2130969228,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969272,
        2130969273,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969282,
        2130969283,
        2130969286,
        2130969297,
        2130969460,
        2130969461,
        2130969506,
        2130969513,
        2130969519,
        2130969539,
        2130969846,
        2130969848,
    };

    public static final int[] STYLEABLE_U1 = {
        2130969207,
        2130969656,
    };

    public static final int[] STYLEABLE_V1 = {
        16842931,
        2130969220,
        2130969221,
        2130969222,
        2130969271,
        2130969284,
        2130969285,
    };

    public static final int[] STYLEABLE_W1 = {
        2130968644,
        2130968936,
        2130968937,
        2130968938,
        2130968939,
        2130968940,
        2130968941,
        2130968943,
        2130968944,
        2130968945,
        2130969407,
    };

    public static final int[] STYLEABLE_X1 = {
        2130968642,
        2130968643,
        2130968680,
        2130968825,
        2130968985,
        2130969117,
        2130969623,
        2130969780,
    };

    /**
     * A one-entry array holding 2130969000 at position 0. STYLEABLE_Z1 holds the same value at
     * position 1.
     */
    public static final int[] STYLEABLE_Y1 = {
        2130969000,
    };

    public static final int[] STYLEABLE_Z1 = {
        2130968816,
        2130969000,
        2130969040,
        2130969041,
        2130969131,
        2130969603,
        2130969607,
    };

    public static final int[] STYLEABLE_LOWER_A2 = {
        2130968684,
        2130968685,
    };

    public static final int[] STYLEABLE_LOWER_D2 = {
        16842766,
        2130968663,
        2130968664,
        2130968699,
        2130969000,
        2130969016,
        2130969055,
        2130969056,
        2130969131,
        2130969143,
        2130969398,
        2130969533,
        2130969560,
        2130969583,
        2130969591,
        2130969603,
        2130969856,
    };

    public static final int[] STYLEABLE_LOWER_E2 = {
        2130968684,
    };

    public static final int[] STYLEABLE_LOWER_G2 = {
        2130969196,
        2130969303,
    };

    /**
     * Seven consecutive values, from 2130969103 to 2130969109. Here each position equals the value
     * minus 2130969103, which holds only because the values have no gaps.
     */
    public static final int[] STYLEABLE_LOWER_H2 = {
        2130969103,
        2130969104,
        2130969105,
        2130969106,
        2130969107,
        2130969108,
        2130969109,
    };

    public static final int[] STYLEABLE_LOWER_I2 = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969101,
        2130969110,
        2130969111,
        2130969112,
        2130969853,
    };

    public static final int[] STYLEABLE_LOWER_J2 = {
        16843017,
        16843264,
        2130969115,
    };

    /**
     * Three values. STYLEABLE_LOWER_O2 holds the same list without 16842960, so 16842961 is at
     * position 2 here and at 1 there.
     */
    public static final int[] STYLEABLE_LOWER_N2 = {
        16842755,
        16842960,
        16842961,
    };

    public static final int[] STYLEABLE_LOWER_O2 = {
        16842755,
        16842961,
    };

    public static final int[] STYLEABLE_LOWER_P2 = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051,
    };

    public static final int[] STYLEABLE_LOWER_Q2 = {
        16843173,
        16844052,
    };

    public static final int[] STYLEABLE_LOWER_R2 = {
        2130968631,
        2130968696,
        2130968718,
        2130968912,
        2130968933,
        2130969158,
        2130969159,
        2130969160,
        2130969161,
        2130969489,
        2130969562,
        2130969563,
        2130969565,
        2130969869,
    };

    public static final int[] STYLEABLE_LOWER_S2 = {
        2130969345,
        2130969346,
        2130969347,
        2130969491,
        2130969493,
        2130969494,
        2130969497,
    };

    public static final int[] STYLEABLE_LOWER_T2 = {
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968935,
        2130969116,
        2130969460,
        2130969462,
        2130969844,
        2130969846,
        2130969848,
    };

    /**
     * Twenty-one values. The first sixteen match STYLEABLE_LOWER_W2 position for position.
     * 2130969871 is at 16 here but at 17 in STYLEABLE_LOWER_W2, which also contains 2130969870
     * before it.
     */
    public static final int[] STYLEABLE_LOWER_U2 = {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968935,
        2130969116,
        2130969460,
        2130969462,
        2130969846,
        2130969848,
        2130969871,
        2130969872,
        2130969873,
        2130969874,
        2130969875,
    };

    public static final int[] STYLEABLE_LOWER_V2 = {
        2130968935,
        2130968980,
        2130969116,
        2130969205,
        2130969462,
        2130969506,
        2130969508,
        2130969509,
        2130969510,
        2130969511,
        2130969617,
        2130969846,
    };

    public static final int[] STYLEABLE_LOWER_W2 = {
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968935,
        2130969116,
        2130969460,
        2130969462,
        2130969846,
        2130969848,
        2130969870,
        2130969871,
        2130969872,
        2130969873,
        2130969874,
    };

    public static final int[] STYLEABLE_LOWER_X2 = {
        2130969116,
        2130969462,
        2130969463,
        2130969464,
        2130969481,
        2130969483,
        2130969484,
        2130969850,
        2130969851,
        2130969852,
        2130969864,
        2130969865,
        2130969866,
    };

    /**
     * Seventy-six values, valid positions 0 to 75. 16842948 is at position 0, as in STYLEABLE_Q1
     * and STYLEABLE_R1. The later shared values do not line up with those arrays.
     */
    public static final int[] STYLEABLE_LOWER_Y2 = {
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968681,
        2130968682,
        2130968683,
        2130968755,
        2130968893,
        2130968894,
        2130969121,
        2130969225,
        2130969226,
        2130969227,
        2130969228,
        2130969229,
        2130969230,
        2130969231,
        2130969232,
        2130969233,
        2130969234,
        2130969235,
        2130969236,
        2130969237,
        2130969238,
        2130969239,
        2130969240,
        2130969241,
        2130969242,
        2130969243,
        2130969244,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969249,
        2130969250,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969260,
        2130969261,
        2130969262,
        2130969263,
        2130969264,
        2130969265,
        2130969266,
        2130969267,
        2130969268,
        2130969269,
        2130969270,
        2130969272,
        2130969273,
        2130969277,
        2130969278,
        2130969279,
        2130969280,
        2130969281,
        2130969282,
        2130969283,
        2130969286,
        2130969297,
        2130969397,
        2130969402,
        2130969409,
        2130969413,
    };

    public static final int[] STYLEABLE_LOWER_Z2 = {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968966,
        2130968974,
        2130969403,
        2130969602,
    };

    public static final int[] STYLEABLE_A2 = {
        16842931,
        16842996,
        16842997,
        16843137,
    };

    public static final int[] STYLEABLE_B2 = {
        2130969162,
        2130969166,
    };

    public static final int[] STYLEABLE_C2 = {
        16843436,
        16843437,
    };

    public static final int[] STYLEABLE_D2 = {
        2130968656,
        2130968657,
        2130968658,
        2130968659,
    };

    public static final int[] STYLEABLE_E2 = {
        2130969348,
        2130969349,
        2130969350,
        2130969351,
        2130969352,
        2130969353,
    };

    public static final int[] STYLEABLE_F2 = {
        16843296,
        16843916,
        2130969610,
        2130969611,
        2130969612,
        2130969613,
    };

    public static final int[] STYLEABLE_M2 = {
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968663,
        2130968664,
        2130968921,
        2130969000,
        2130969144,
        2130969146,
        2130969147,
        2130969148,
        2130969150,
        2130969151,
        2130969560,
        2130969583,
        2130969591,
        2130969659,
        2130969660,
        2130969819,
    };

    public static final int[] STYLEABLE_LOWER_H3 = {
        16842766,
        2130968760,
        2130969580,
        2130969616,
    };

    public static final int[] STYLEABLE_LOWER_M3 = {
        16843277,
        2130968948,
        2130968949,
        2130968950,
        2130968951,
        2130969476,
        2130969544,
        2130969886,
        2130969887,
        2130969888,
    };

    public static final int[] STYLEABLE_LOWER_V3 = {
        16843191,
        16843192,
        16843193,
        16843194,
        2130969177,
        2130969189,
        2130969190,
        2130969197,
        2130969198,
        2130969202,
    };

    public static final int[] STYLEABLE_G3 = {
        16843237,
        2130968739,
        2130968762,
        2130968764,
        2130968765,
        2130968766,
        2130968767,
        2130969560,
        2130969583,
        2130969591,
        2130969650,
        2130969659,
        2130969660,
    };

    public static final int[] STYLEABLE_R3 = {
        16843015,
        2130968724,
        2130968726,
        2130968728,
        2130968729,
        2130968734,
        2130968754,
        2130968769,
        2130969018,
        2130969025,
        2130969858,
    };

    public static final int[] STYLEABLE_LOWER_C4 = {
        2130969651,
        2130969652,
    };

    public static final int[] STYLEABLE_LOWER_D4 = {
        2130968967,
        2130968972,
        2130968973,
        2130968975,
        2130969213,
    };

    /**
     * Two values, 2130968734 and 2130969858. They sit at positions 5 and 10 of STYLEABLE_R3, and
     * 2130969858 is also the only entry of STYLEABLE_LOWER_M6.
     */
    public static final int[] STYLEABLE_LOWER_I4 = {
        2130968734,
        2130969858,
    };

    /**
     * Holds just the pair 2130969583 and 2130969591 at 0 and 1. That pair is adjacent in several
     * other arrays at other positions: 21 and 22 in STYLEABLE_LOWER_I0, 7 and 8 in STYLEABLE_M5, 6
     * and 7 in STYLEABLE_N5, and 8 and 9 in STYLEABLE_V5.
     */
    public static final int[] STYLEABLE_LOWER_L4 = {
        2130969583,
        2130969591,
    };

    public static final int[] STYLEABLE_LOWER_O4 = {
        2130969783,
        2130969784,
        2130969785,
        2130969837,
        2130969838,
        2130969839,
    };

    public static final int[] STYLEABLE_LOWER_P4 = {
        16843958,
        16844159,
        2130969302,
    };

    public static final int[] STYLEABLE_LOWER_T4 = {
        16842804,
        16844159,
        2130969302,
    };

    public static final int[] STYLEABLE_LOWER_X4 = {
        2130968804,
        2130969206,
    };

    public static final int[] STYLEABLE_A4 = {
        2130969321,
        2130969323,
        2130969470,
        2130969668,
        2130969805,
    };

    public static final int[] STYLEABLE_G4 = {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232,
    };

    /**
     * Twenty-three values. Thirteen small-band values come first, from 16842754 up to 16843375.
     * The first larger value, 2130968592, is therefore at position 13.
     */
    public static final int[] STYLEABLE_H4 = {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968592,
        2130968612,
        2130968614,
        2130968630,
        2130968897,
        2130969150,
        2130969151,
        2130969479,
        2130969597,
        2130969827,
    };

    public static final int[] STYLEABLE_I4 = {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969532,
        2130969661,
    };

    public static final int[] STYLEABLE_J4 = {
        2130969414,
        2130969415,
        2130969416,
        2130969417,
        2130969418,
        2130969419,
    };

    public static final int[] STYLEABLE_K4 = {
        2130968633,
        2130968636,
        2130968980,
        2130969459,
        2130969461,
        2130969506,
        2130969537,
        2130969538,
        2130969539,
        2130969846,
    };

    public static final int[] STYLEABLE_L4 = {
        2130969482,
        2130969485,
    };

    public static final int[] STYLEABLE_M4 = {
        2130968639,
        2130968934,
        2130969216,
        2130969420,
        2130969460,
        2130969604,
    };

    public static final int[] STYLEABLE_N4 = {
        2130968952,
        2130969217,
    };

    public static final int[] STYLEABLE_O4 = {
        2130969711,
        2130969712,
        2130969713,
    };

    public static final int[] STYLEABLE_P4 = {
        16843093,
        16843097,
        16843173,
        2130969344,
        2130969583,
    };

    public static final int[] STYLEABLE_V4 = {
        2130968663,
        2130969000,
        2130969175,
        2130969176,
        2130969181,
        2130969182,
        2130969186,
        2130969187,
        2130969188,
        2130969200,
        2130969201,
        2130969202,
        2130969211,
        2130969404,
    };

    public static final int[] STYLEABLE_LOWER_K5 = {
        2130969124,
        2130969184,
        2130969406,
        2130969491,
        2130969497,
    };

    /**
     * Thirty-five values, valid positions 0 to 34. It opens with 16842931, the only entry of
     * STYLEABLE_LOWER_B. 2130969000 is at position 8, after four small-band values and four larger
     * ones.
     */
    public static final int[] STYLEABLE_LOWER_L5 = {
        16842931,
        16842964,
        16842973,
        16843039,
        2130968702,
        2130968972,
        2130968973,
        2130968991,
        2130969000,
        2130969124,
        2130969176,
        2130969178,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969199,
        2130969202,
        2130969203,
        2130969404,
        2130969583,
        2130969591,
        2130969662,
        2130969663,
        2130969664,
        2130969665,
        2130969828,
    };

    public static final int[] STYLEABLE_LOWER_M5 = {
        2130968801,
        2130969709,
    };

    public static final int[] STYLEABLE_LOWER_N5 = {
        2130968645,
        2130968977,
        2130968978,
        2130968979,
        2130969301,
        2130969393,
        2130969401,
        2130969465,
        2130969474,
        2130969487,
        2130969561,
        2130969631,
        2130969632,
        2130969633,
        2130969634,
        2130969635,
        2130969829,
        2130969830,
        2130969831,
    };

    public static final int[] STYLEABLE_LOWER_O5 = {
        16843126,
        16843465,
        2130969488,
    };

    public static final int[] STYLEABLE_LOWER_P5 = {
        2130969647,
    };

    public static final int[] STYLEABLE_LOWER_Q5 = {
        16842972,
        16843551,
        2130969259,
        2130969460,
        2130969867,
    };

    public static final int[] STYLEABLE_LOWER_R5 = {
        2130969376,
    };

    public static final int[] STYLEABLE_LOWER_T5 = {
        2130969411,
        2130969859,
    };

    public static final int[] STYLEABLE_LOWER_U5 = {
        2130969490,
        2130969496,
    };

    public static final int[] STYLEABLE_LOWER_V5 = {
        16842948,
        16842987,
        16842993,
        2130969057,
        2130969058,
        2130969059,
        2130969060,
        2130969061,
        2130969218,
        2130969559,
        2130969622,
        2130969637,
    };

    public static final int[] STYLEABLE_LOWER_W5 = {
        2130969170,
    };

    public static final int[] STYLEABLE_LOWER_X5 = {
        2130968691,
    };

    public static final int[] STYLEABLE_LOWER_Z5 = {
        16842804,
        16843087,
        16843088,
        2130968953,
        2130968956,
        2130969000,
        2130969114,
        2130969132,
        2130969470,
        2130969659,
        2130969660,
        2130969803,
    };

    public static final int[] STYLEABLE_A5 = {
        16842804,
        16842970,
        16843039,
        16843087,
        16843088,
        16843296,
        16843364,
        2130968634,
        2130968635,
        2130968647,
        2130968806,
        2130968887,
        2130968955,
        2130969119,
        2130969124,
        2130969132,
        2130969152,
        2130969215,
        2130969540,
        2130969541,
        2130969571,
        2130969572,
        2130969573,
        2130969666,
        2130969675,
        2130969857,
        2130969868,
    };

    /**
     * Ten values from 2130968916 to 2130968926, skipping 2130968921. Positions 0 to 4 equal the
     * value minus 2130968916, but 2130968922 is at position 5, not 6.
     */
    public static final int[] STYLEABLE_B5 = {
        2130968916,
        2130968917,
        2130968918,
        2130968919,
        2130968920,
        2130968922,
        2130968923,
        2130968924,
        2130968925,
        2130968926,
    };

    public static final int[] STYLEABLE_M5 = {
        2130968904,
        2130968905,
        2130968906,
        2130968907,
        2130968908,
        2130968909,
        2130968910,
        2130969583,
        2130969591,
        2130969659,
        2130969660,
    };

    public static final int[] STYLEABLE_N5 = {
        16843039,
        16843040,
        16843840,
        2130968663,
        2130968686,
        2130968915,
        2130969583,
        2130969591,
    };

    public static final int[] STYLEABLE_T5 = {
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969122,
        2130969123,
        2130969209,
        2130969210,
        2130969412,
        2130969781,
        2130969782,
        2130969786,
        2130969787,
        2130969788,
        2130969792,
        2130969793,
        2130969794,
        2130969798,
        2130969799,
        2130969800,
        2130969833,
        2130969834,
        2130969835,
        2130969840,
    };

    public static final int[] STYLEABLE_U5 = {
        2130969619,
        2130969620,
        2130969621,
    };

    public static final int[] STYLEABLE_V5 = {
        16843039,
        2130968613,
        2130968637,
        2130968660,
        2130968663,
        2130968664,
        2130969000,
        2130969394,
        2130969583,
        2130969591,
    };

    public static final int[] STYLEABLE_LOWER_G6 = {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969527,
    };

    public static final int[] STYLEABLE_LOWER_H6 = {
        16842960,
        2130968895,
    };

    public static final int[] STYLEABLE_LOWER_I6 = {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533,
    };

    public static final int[] STYLEABLE_LOWER_J6 = {
        16843161,
    };

    public static final int[] STYLEABLE_LOWER_K6 = {
        2130968957,
    };

    public static final int[] STYLEABLE_LOWER_L6 = {
        16843044,
        16843045,
        16843074,
        2130969605,
        2130969630,
        2130969676,
        2130969677,
        2130969679,
        2130969789,
        2130969790,
        2130969791,
        2130969832,
        2130969842,
        2130969843,
    };

    public static final int[] STYLEABLE_LOWER_M6 = {
        2130969858,
    };

    public static final int[] STYLEABLE_LOWER_O6 = {
        16842754,
        16842994,
        16843087,
    };

    /**
     * Twenty-seven values. 2130969680 to 2130969701 are consecutive at positions 0 to 21. After
     * that, 2130969703, 2130969704, 2130969706, 2130969707 and 2130969708 take positions 22 to 26,
     * so subtracting the first value no longer gives the position.
     */
    public static final int[] STYLEABLE_LOWER_P6 = {
        2130969680,
        2130969681,
        2130969682,
        2130969683,
        2130969684,
        2130969685,
        2130969686,
        2130969687,
        2130969688,
        2130969689,
        2130969690,
        2130969691,
        2130969692,
        2130969693,
        2130969694,
        2130969695,
        2130969696,
        2130969697,
        2130969698,
        2130969699,
        2130969700,
        2130969701,
        2130969703,
        2130969704,
        2130969706,
        2130969707,
        2130969708,
    };

    public static final int[] STYLEABLE_R6 = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969102,
        2130969111,
        2130969714,
        2130969769,
    };

    public static final int[] STYLEABLE_LOWER_F7 = {
        2130969764,
    };

    /**
     * Seventy-two values, so valid positions are 0 to 71, exactly enough for an index of 71. Seven
     * small-band values come first. The repeated pair 2130969583 and 2130969591 sits at positions
     * 60 and 61.
     */
    public static final int[] STYLEABLE_H7 = {
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968707,
        2130968708,
        2130968709,
        2130968710,
        2130968711,
        2130968712,
        2130968713,
        2130968714,
        2130968715,
        2130968716,
        2130968717,
        2130968927,
        2130968928,
        2130968929,
        2130968930,
        2130968931,
        2130968932,
        2130969006,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969011,
        2130969012,
        2130969013,
        2130969019,
        2130969020,
        2130969021,
        2130969022,
        2130969023,
        2130969024,
        2130969026,
        2130969027,
        2130969031,
        2130969126,
        2130969127,
        2130969128,
        2130969129,
        2130969135,
        2130969136,
        2130969137,
        2130969138,
        2130969501,
        2130969502,
        2130969503,
        2130969504,
        2130969505,
        2130969515,
        2130969516,
        2130969517,
        2130969529,
        2130969530,
        2130969531,
        2130969583,
        2130969591,
        2130969640,
        2130969641,
        2130969642,
        2130969643,
        2130969644,
        2130969645,
        2130969646,
        2130969672,
        2130969673,
        2130969674,
    };

    public static final int[] STYLEABLE_A8 = {
        16842804,
        2130969014,
        2130969015,
    };

    /**
     * Thirty values. The consecutive run 2130968898 to 2130968903 is at positions 5 to 10 here and
     * at 3 to 8 in STYLEABLE_LOWER_A. The same six values are offset by two between the arrays.
     */
    public static final int[] STYLEABLE_E8 = {
        16842927,
        16843072,
        2130968725,
        2130968814,
        2130968815,
        2130968898,
        2130968899,
        2130968900,
        2130968901,
        2130968902,
        2130968903,
        2130969320,
        2130969322,
        2130969395,
        2130969404,
        2130969468,
        2130969469,
        2130969527,
        2130969667,
        2130969669,
        2130969670,
        2130969804,
        2130969808,
        2130969809,
        2130969810,
        2130969811,
        2130969812,
        2130969813,
        2130969815,
        2130969816,
    };

    public static final int[] STYLEABLE_F8 = {
        16842804,
        16842904,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968663,
    };

    public static final int[] STYLEABLE_G8 = {
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969844,
    };

    public static final int[] STYLEABLE_H8 = {
        16842960,
        2130968653,
        2130968891,
        2130968892,
        2130968995,
        2130969217,
        2130969457,
        2130969506,
        2130969638,
        2130969845,
        2130969847,
    };

    /**
     * Five values. 2130968895 at position 0 is also at position 1 of STYLEABLE_LOWER_H6.
     */
    public static final int[] STYLEABLE_I8 = {
        2130968895,
        2130969553,
        2130969554,
        2130969555,
        2130969556,
    };

    public static final int[] STYLEABLE_J8 = {
        16842752,
        16842970,
        2130969492,
        2130969495,
        2130969779,
    };

    public static final int[] STYLEABLE_K8 = {
        16842964,
        2130968663,
        2130968664,
    };

    /**
     * A one-entry array holding 16842948. The same value opens STYLEABLE_Q1, STYLEABLE_R1,
     * STYLEABLE_LOWER_Y2 and STYLEABLE_LOWER_V5, and is second in STYLEABLE_LOWER_Z2.
     */
    public static final int[] STYLEABLE_L8 = {
        16842948,
    };

    /**
     * Three small-band values in ascending order, so valid positions are 0 to 2.
     */
    public static final int[] STYLEABLE_M8 = {
        16842960,
        16842994,
        16842995,
    };

}
