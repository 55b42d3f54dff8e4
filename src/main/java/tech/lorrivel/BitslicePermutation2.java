/*
 * Runs one fixed, branch-free network of AND, OR, AND-NOT and XOR steps over word fields of a
 * shared CipherState, rewriting many of them in place. The class keeps only the state reference it
 * was built with, and its single BlockTransform method reads and overwrites that state's fields
 * directly. Every operation is bitwise, so bit i of each result depends only on bit i of its
 * operands, and each bit position of the words is an independent lane running the same circuit.
 * Many fields are reused as scratch registers for unrelated intermediate values, so the statement
 * order is the data flow itself.
 */
package tech.lorrivel;

/**
 * Holds no state of its own beyond the reference. Two instances built with the same CipherState
 * mutate the same words, and nothing here orders or synchronizes calls made on them.
 */
final class BitslicePermutation2 implements BlockTransform {
    /**
     * Assigned only in the constructor and read by every step of permute. The reference is stored
     * as given, so each change permute makes is visible to every other holder of the same
     * CipherState.
     */
    private CipherState state;

    /**
     * The argument is not checked. With a null state, the first field access in permute throws
     * NullPointerException.
     */
    BitslicePermutation2(CipherState cipherState) {
        this.state = cipherState;
    }

    // Evaluates one fixed boolean circuit over the bitsliced state words; the byte arrays are not read.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Java evaluates each right-hand side fully before it assigns, so every statement reads
        // the values its operands hold at that moment. Here the old slice166 is consumed and
        // replaced, and the next step reads the replaced value. For example, slice133 = 0b1100 and
        // slice166 = 0b1010 give 0b0110.
        state.slice166 = state.slice133 ^ state.slice166;
        // The form a & ~b keeps the bits set in a and clear in b, and it recurs throughout. With
        // slice62 = 0b1110 and the slice166 of 0b0110 from the step above, the result is 0b1000.
        state.slice166 = state.slice62 & ~state.slice166;
        // slice96, slice164, slice68, slice166, slice84 and slice150 are each updated by XOR with
        // the one updated just before it. A change to slice96 therefore runs through all six in
        // this order, and swapping any two of these steps changes what the later ones absorb.
        state.slice96 = state.slice98 ^ state.slice96;
        state.slice164 = state.slice96 ^ state.slice164;
        state.slice68 = state.slice164 ^ state.slice68;
        state.slice166 = state.slice68 ^ state.slice166;
        state.slice84 = state.slice166 ^ state.slice84;
        state.slice150 = state.slice84 ^ state.slice150;
        // slice166 is overwritten without reading its old value. That old value has already been
        // folded into slice84 and slice150 by the chain above.
        state.slice166 = state.slice29 | state.slice150;
        state.slice68 = state.slice37 ^ state.slice84;
        state.slice151 = state.slice68 ^ state.slice151;
        state.slice151 = state.slice151 & ~state.slice29;
        // This step and the next compute (slice16 | slice68) ^ slice68, which equals slice16 &
        // ~slice68. With slice16 = 0b1010 and slice68 = 0b0110, the OR gives 0b1110 and the XOR
        // gives 0b1000. The OR with slice29 that follows completes slice164.
        state.slice164 = (state.slice16 | state.slice68);
        state.slice164 = state.slice68 ^ state.slice164;
        state.slice164 = (state.slice29 | state.slice164);
        // slice96 shares no bits with slice84, so the OR on the next step is a disjoint union
        // equal to slice37 | slice84. The three steps that follow therefore yield ((slice37 |
        // slice84) & ~slice16) ^ slice84.
        state.slice96 = state.slice37 & ~state.slice84;
        state.slice133 = (state.slice96 | state.slice84);
        state.slice133 = state.slice133 & ~state.slice16;
        state.slice133 = state.slice84 ^ state.slice133;
        // The old slice125 is folded into slice164 through this step before slice125 is reused as
        // a scratch register on the steps that follow.
        state.slice125 = state.slice96 ^ state.slice125;
        state.slice164 = state.slice125 ^ state.slice164;
        state.slice125 = (state.slice16 | state.slice96);
        state.slice125 = state.slice84 ^ state.slice125;
        state.slice125 = (state.slice29 & state.slice125);
        state.slice43 = state.slice96 & ~state.slice16;
        state.slice43 = state.slice68 ^ state.slice43;
        // slice68 was last read when slice43 was formed just above, so it can be overwritten here.
        // Its new value is read again only after slice125 is XORed into it.
        state.slice68 = (state.slice29 | state.slice43);
        state.slice125 = state.slice43 ^ state.slice125;
        state.slice151 = state.slice43 ^ state.slice151;
        // The AND-NOT keeps the bits of slice9 outside slice151. The XOR with slice164 on the next
        // step then merges in the branch computed earlier from slice16 and slice29.
        state.slice151 = state.slice9 & ~state.slice151;
        state.slice151 = state.slice164 ^ state.slice151;
        // Both results come from slice121 and slice151. The AND must be taken first, because the
        // OR on the next step overwrites slice151.
        state.slice164 = (state.slice121 & state.slice151);
        state.slice151 = (state.slice121 | state.slice151);
        state.slice43 = (state.slice37 | state.slice84);
        state.slice23 = (state.slice29 | state.slice43);
        state.slice23 = state.slice150 ^ state.slice23;
        state.slice23 = state.slice9 & ~state.slice23;
        state.slice23 = state.slice125 ^ state.slice23;
        // slice125, freed after the step above, now holds slice43 ^ slice16. Here slice43 is
        // slice37 | slice84, and that value is reused for slice90 before slice43 is rewritten.
        state.slice125 = state.slice43 ^ state.slice16;
        state.slice68 = state.slice125 ^ state.slice68;
        state.slice90 = state.slice43 ^ state.slice90;
        state.slice90 = (state.slice90 & ~state.slice29);
        state.slice43 = state.slice84 & ~state.slice37;
        state.slice125 = (state.slice43 & ~state.slice16);
        state.slice125 = state.slice96 ^ state.slice125;
        state.slice166 = state.slice125 ^ state.slice166;
        state.slice166 = (state.slice9 & state.slice166);
        // slice43 here holds slice84 & ~slice37, so slice84 & ~slice43 leaves slice84 & slice37.
        // With slice84 = 0b1100 and slice37 = 0b1010, slice43 is 0b0100 and the result is 0b1000.
        state.slice43 = state.slice84 & ~state.slice43;
        state.slice43 = (state.slice16 | state.slice43);
        state.slice90 = state.slice43 ^ state.slice90;
        state.slice90 = (state.slice9 & state.slice90);
        state.slice90 = state.slice68 ^ state.slice90;
        // slice164 takes in slice90 and then slice62. slice62 is only read until the block driven
        // by slice129 reassigns it much further down.
        state.slice164 = state.slice90 ^ state.slice164;
        state.slice164 = (state.slice164 ^ state.slice62);
        state.slice151 = state.slice90 ^ state.slice151;
        // This is the only statement that touches slice108, so its new value stays in the state
        // once permute returns.
        state.slice108 = state.slice151 ^ state.slice108;
        // (slice16 | slice84) ^ slice84 reduces to slice16 & ~slice84. The OR with slice29 and the
        // XOR with slice133 then build the term that slice166 absorbs.
        state.slice151 = (state.slice16 | state.slice84);
        state.slice151 = state.slice84 ^ state.slice151;
        state.slice151 = (state.slice29 | state.slice151);
        state.slice151 = state.slice133 ^ state.slice151;
        state.slice166 = state.slice151 ^ state.slice166;
        // slice151 uses the AND of slice121 and slice166 before slice166 is replaced by their OR.
        // Each result is then XORed with slice23 and folded into its own field, slice149 or
        // slice34.
        state.slice151 = (state.slice121 & state.slice166);
        state.slice151 = state.slice23 ^ state.slice151;
        state.slice149 = state.slice151 ^ state.slice149;
        state.slice166 = (state.slice121 | state.slice166);
        state.slice166 = state.slice23 ^ state.slice166;
        state.slice34 = state.slice166 ^ state.slice34;
        // A second sub-circuit starts here, built on slice10, slice128, slice7, slice32, slice8
        // and slice62. slice98 is rebuilt from its own current value, and slice128 is overwritten
        // on the next step only after this read.
        state.slice98 = state.slice98 & ~state.slice10;
        state.slice98 = state.slice128 ^ state.slice98;
        state.slice128 = (state.slice7 & state.slice32);
        state.slice165 = state.slice128 ^ state.slice165;
        state.slice144 = state.slice165 ^ state.slice144;
        // slice144 is gated twice: first by slice8 after it absorbs slice165, then by slice62
        // after slice98 is XORed in.
        state.slice144 = (state.slice8 & state.slice144);
        state.slice144 = state.slice98 ^ state.slice144;
        state.slice144 = (state.slice144 & state.slice62);
        // slice98 and slice57 are built from slice10 and the new slice128 with opposite masks,
        // AND-NOT here and AND two steps later. slice57 is then gated by the complement of slice8
        // and merged with slice98 before it goes into slice92.
        state.slice98 = (state.slice10 & ~state.slice128);
        state.slice98 = state.slice57 ^ state.slice98;
        state.slice57 = (state.slice10 & state.slice128);
        state.slice57 = state.slice86 ^ state.slice57;
        state.slice57 = (state.slice8 & ~state.slice57);
        state.slice57 = state.slice98 ^ state.slice57;
        state.slice92 = state.slice57 ^ state.slice92;
        state.slice41 = state.slice92 ^ state.slice41;
        // Once slice41 is updated, slice49, slice79, slice159 and slice76 are each recomputed as a
        // mask against slice41, XORed with a partner, and folded into slice36, slice105 and
        // slice17. slice76 is the exception: it keeps the result after a final XOR with slice7.
        state.slice49 = (state.slice41 & ~state.slice49);
        state.slice49 = state.slice91 ^ state.slice49;
        state.slice36 = state.slice49 ^ state.slice36;
        state.slice79 = (state.slice41 & state.slice79);
        state.slice79 = state.slice163 ^ state.slice79;
        state.slice105 = state.slice79 ^ state.slice105;
        state.slice159 = (state.slice41 & ~state.slice159);
        state.slice159 = state.slice59 ^ state.slice159;
        state.slice17 = state.slice159 ^ state.slice17;
        state.slice76 = (state.slice41 & ~state.slice76);
        state.slice76 = state.slice142 ^ state.slice76;
        state.slice76 = state.slice76 ^ state.slice7;
        // This is the third value formed from slice10 and slice128, here slice10 & ~slice128. The
        // AND-NOT with slice8 runs the other way round, keeping slice8 bits where slice128 is
        // clear. The result reaches slice31 through slice144.
        state.slice128 = (state.slice10 & ~state.slice128);
        state.slice128 = state.slice147 ^ state.slice128;
        state.slice128 = (state.slice8 & ~state.slice128);
        state.slice128 = state.slice152 ^ state.slice128;
        state.slice144 = state.slice128 ^ state.slice144;
        state.slice31 = state.slice144 ^ state.slice31;
        // From here on, slice31, slice39, slice47, slice55, slice63 and slice89 are the main
        // inputs. slice152, slice147 and slice142 were last read above and are overwritten as
        // scratch before they are read again.
        state.slice144 = state.slice39 ^ state.slice31;
        state.slice152 = (state.slice47 & ~state.slice144);
        // (slice47 & slice144) ^ slice144 reduces to slice144 & ~slice47. With slice47 = 0b1100
        // and slice144 = 0b1010, the AND is 0b1000 and the XOR gives 0b0010.
        state.slice147 = (state.slice47 & state.slice144);
        state.slice147 = state.slice144 ^ state.slice147;
        // (slice47 & ~slice144) ^ slice144 equals slice47 | slice144. With the same example
        // values, 0b0100 ^ 0b1010 gives 0b1110.
        state.slice142 = (state.slice47 & ~state.slice144);
        state.slice142 = state.slice144 ^ state.slice142;
        // slice144 is masked by slice142 before slice142 absorbs slice55. In the reverse order the
        // mask would already include slice55.
        state.slice144 = (state.slice55 & ~state.slice142);
        state.slice142 = state.slice142 ^ state.slice55;
        state.slice159 = state.slice31 & ~state.slice39;
        state.slice116 = state.slice159 ^ state.slice116;
        state.slice59 = (state.slice55 & ~state.slice116);
        // slice159 holds slice31 & ~slice39, so slice31 & ~slice159 equals slice31 & slice39. With
        // slice31 = 0b1100 and slice39 = 0b1010, slice159 is 0b0100 and slice79 is 0b1000.
        state.slice79 = (state.slice31 & ~state.slice159);
        state.slice163 = (state.slice47 & ~state.slice79);
        state.slice163 = state.slice31 ^ state.slice163;
        state.slice79 = (state.slice47 & ~state.slice79);
        // slice49, slice91 and slice92 all start as slice47 & ~slice31. They differ only in what
        // later steps combine with each of them.
        state.slice49 = (state.slice47 & ~state.slice31);
        state.slice91 = (state.slice47 & ~state.slice31);
        state.slice91 = state.slice39 ^ state.slice91;
        state.slice91 = state.slice55 | state.slice91;
        state.slice92 = (state.slice47 & ~state.slice31);
        state.slice57 = (state.slice39 & state.slice31);
        state.slice98 = (state.slice57 & ~state.slice55);
        state.slice98 = state.slice152 ^ state.slice98;
        state.slice98 = state.slice63 | state.slice98;
        state.slice49 = state.slice57 ^ state.slice49;
        state.slice86 = (state.slice49 & ~state.slice55);
        state.slice86 = state.slice116 ^ state.slice86;
        state.slice86 = (state.slice86 & ~state.slice63);
        state.slice49 = (state.slice49 & state.slice55);
        state.slice49 = state.slice69 ^ state.slice49;
        state.slice49 = (state.slice49 & ~state.slice63);
        state.slice49 = state.slice59 ^ state.slice49;
        // slice49 ends this chain gated by slice89 and is XORed with slice110 before it reaches
        // slice56. Its earlier partial values were masked by slice55 and slice63.
        state.slice49 = (state.slice89 & state.slice49);
        state.slice59 = (state.slice47 & state.slice57);
        state.slice59 = state.slice39 ^ state.slice59;
        state.slice69 = (state.slice59 & state.slice55);
        state.slice59 = (state.slice59 & state.slice55);
        state.slice57 = (state.slice47 & state.slice57);
        // slice116 is rebuilt as slice39 & ~slice31. slice165 and slice57 use it as a mask before
        // slice116 is narrowed to slice47 & slice116.
        state.slice116 = (state.slice39 & ~state.slice31);
        state.slice165 = (state.slice55 & ~state.slice116);
        state.slice165 = state.slice147 ^ state.slice165;
        state.slice98 = state.slice165 ^ state.slice98;
        state.slice165 = (state.slice47 & ~state.slice116);
        state.slice165 = state.slice159 ^ state.slice165;
        state.slice144 = state.slice165 ^ state.slice144;
        state.slice110 = state.slice144 ^ state.slice110;
        state.slice49 = state.slice110 ^ state.slice49;
        state.slice56 = state.slice49 ^ state.slice56;
        state.slice116 = (state.slice47 & state.slice116);
        // slice49 now holds slice31 | slice39. slice79, slice104, slice57 and slice92 each absorb
        // it before slice49 is reused for its final value.
        state.slice49 = (state.slice31 | state.slice39);
        state.slice79 = state.slice49 ^ state.slice79;
        state.slice91 = state.slice79 ^ state.slice91;
        state.slice91 = (state.slice63 | state.slice91);
        state.slice91 = state.slice142 ^ state.slice91;
        state.slice69 = state.slice79 ^ state.slice69;
        state.slice79 = (state.slice47 & ~state.slice49);
        state.slice79 = (state.slice79 & state.slice55);
        state.slice79 = state.slice116 ^ state.slice79;
        state.slice86 = state.slice79 ^ state.slice86;
        state.slice86 = (state.slice89 & ~state.slice86);
        state.slice86 = state.slice98 ^ state.slice86;
        // slice86 is final once slice10 is XORed in. Later steps read it as a mask many times,
        // starting with slice98 on the next step.
        state.slice86 = state.slice86 ^ state.slice10;
        state.slice98 = (state.slice86 & ~state.slice76);
        state.slice104 = state.slice49 ^ state.slice104;
        state.slice59 = state.slice104 ^ state.slice59;
        state.slice104 = (state.slice47 & ~state.slice49);
        state.slice104 = state.slice159 ^ state.slice104;
        state.slice57 = state.slice49 ^ state.slice57;
        state.slice57 = (state.slice55 & ~state.slice57);
        state.slice57 = state.slice152 ^ state.slice57;
        state.slice92 = state.slice49 ^ state.slice92;
        state.slice49 = (state.slice55 & ~state.slice92);
        state.slice49 = state.slice163 ^ state.slice49;
        state.slice49 = (state.slice63 | state.slice49);
        state.slice49 = state.slice57 ^ state.slice49;
        state.slice49 = (state.slice89 & state.slice49);
        state.slice92 = (state.slice55 & ~state.slice92);
        state.slice92 = state.slice104 ^ state.slice92;
        state.slice92 = (state.slice92 & ~state.slice63);
        state.slice92 = state.slice59 ^ state.slice92;
        state.slice92 = (state.slice89 & ~state.slice92);
        state.slice92 = state.slice91 ^ state.slice92;
        // slice11 absorbs the slice92 chain. slice92 is then free and is rebuilt from slice55 &
        // slice31 for the value that reaches slice124.
        state.slice11 = state.slice92 ^ state.slice11;
        state.slice92 = state.slice55 & state.slice31;
        state.slice92 = state.slice147 ^ state.slice92;
        state.slice92 = (state.slice63 | state.slice92);
        state.slice92 = state.slice69 ^ state.slice92;
        state.slice49 = state.slice92 ^ state.slice49;
        state.slice124 = state.slice49 ^ state.slice124;
        // A third sub-circuit begins: slice7, slice35 and slice52 feed slice118, which updates
        // slice61. Most steps until slice21 is produced use slice61 as a mask or OR operand, so it
        // must be updated first.
        state.slice35 = state.slice7 | state.slice35;
        state.slice35 = state.slice52 ^ state.slice35;
        state.slice118 = state.slice35 ^ state.slice118;
        state.slice61 = state.slice118 ^ state.slice61;
        // (slice61 | slice18) ^ slice18 reduces to slice61 & ~slice18. This is masked by slice20
        // and XORed back with slice61 to give slice118.
        state.slice118 = (state.slice61 | state.slice18);
        state.slice118 = state.slice18 ^ state.slice118;
        state.slice118 = (state.slice20 & state.slice118);
        state.slice118 = state.slice61 ^ state.slice118;
        // slice64 & ~slice61 is formed again later into slice69 and once more into slice35. Each
        // copy is then combined differently.
        state.slice35 = (state.slice64 & ~state.slice61);
        state.slice35 = state.slice3 ^ state.slice35;
        state.slice52 = (state.slice29 & ~state.slice61);
        state.slice52 = state.slice64 ^ state.slice52;
        state.slice49 = (state.slice53 & state.slice52);
        state.slice92 = (state.slice53 & ~state.slice52);
        state.slice69 = (state.slice64 & ~state.slice61);
        state.slice69 = (state.slice69 & ~state.slice53);
        state.slice69 = (state.slice18 & ~state.slice69);
        state.slice147 = (state.slice39 & ~state.slice61);
        state.slice147 = (state.slice147 & ~state.slice31);
        state.slice91 = state.slice61 | state.slice138;
        state.slice91 = state.slice126 ^ state.slice91;
        state.slice59 = (state.slice65 & ~state.slice61);
        state.slice59 = state.slice137 ^ state.slice59;
        state.slice59 = (state.slice20 & ~state.slice59);
        state.slice104 = (state.slice3 & ~state.slice61);
        state.slice104 = state.slice37 ^ state.slice104;
        state.slice104 = (state.slice53 & ~state.slice104);
        state.slice104 = state.slice35 ^ state.slice104;
        state.slice104 = (state.slice18 & state.slice104);
        state.slice35 = state.slice61 | state.slice37;
        state.slice35 = state.slice19 ^ state.slice35;
        state.slice49 = state.slice35 ^ state.slice49;
        state.slice35 = (state.slice64 & ~state.slice61);
        state.slice35 = state.slice37 ^ state.slice35;
        state.slice35 = (state.slice53 & ~state.slice35);
        state.slice57 = (state.slice39 & ~state.slice61);
        state.slice57 = state.slice65 ^ state.slice57;
        state.slice57 = (state.slice57 & state.slice20);
        state.slice57 = state.slice141 ^ state.slice57;
        state.slice65 = state.slice61 | state.slice126;
        state.slice65 = state.slice18 ^ state.slice65;
        state.slice163 = state.slice20 | state.slice65;
        state.slice163 = state.slice141 ^ state.slice163;
        state.slice163 = (state.slice163 & ~state.slice31);
        state.slice65 = (state.slice65 & ~state.slice20);
        state.slice138 = (state.slice138 & ~state.slice61);
        state.slice138 = state.slice39 ^ state.slice138;
        state.slice138 = (state.slice20 & ~state.slice138);
        state.slice138 = state.slice91 ^ state.slice138;
        state.slice138 = state.slice31 | state.slice138;
        state.slice91 = state.slice61 | state.slice143;
        state.slice91 = state.slice64 ^ state.slice91;
        state.slice152 = state.slice37 ^ state.slice61;
        state.slice48 = state.slice61 | state.slice48;
        state.slice48 = state.slice18 ^ state.slice48;
        state.slice143 = state.slice61 | state.slice143;
        state.slice143 = state.slice3 ^ state.slice143;
        state.slice92 = state.slice143 ^ state.slice92;
        // (slice141 & ~slice61) ^ slice141 reduces to slice141 & slice61. With slice141 = 0b1100
        // and slice61 = 0b1010, the AND-NOT gives 0b0100 and the XOR gives 0b1000.
        state.slice143 = (state.slice141 & ~state.slice61);
        state.slice143 = state.slice141 ^ state.slice143;
        state.slice143 = (state.slice143 & ~state.slice20);
        state.slice143 = state.slice31 | state.slice143;
        state.slice159 = (state.slice29 & ~state.slice61);
        state.slice159 = state.slice27 ^ state.slice159;
        state.slice159 = (state.slice53 & ~state.slice159);
        state.slice27 = state.slice29 ^ state.slice61;
        state.slice80 = state.slice27 ^ state.slice80;
        state.slice104 = state.slice80 ^ state.slice104;
        state.slice141 = state.slice61 | state.slice141;
        state.slice141 = state.slice73 ^ state.slice141;
        state.slice141 = state.slice31 | state.slice141;
        state.slice141 = state.slice48 ^ state.slice141;
        state.slice141 = state.slice6 | state.slice141;
        state.slice106 = (state.slice106 & ~state.slice61);
        state.slice106 = state.slice37 ^ state.slice106;
        state.slice106 = (state.slice53 & ~state.slice106);
        state.slice106 = state.slice152 ^ state.slice106;
        state.slice137 = state.slice137 ^ state.slice61;
        state.slice59 = state.slice137 ^ state.slice59;
        state.slice138 = state.slice59 ^ state.slice138;
        state.slice141 = state.slice138 ^ state.slice141;
        // slice50 absorbs the slice141 chain. The next three steps put the same value, slice50 |
        // slice34, into slice141, slice138 and slice59, and each copy then takes a different path.
        state.slice50 = state.slice141 ^ state.slice50;
        state.slice141 = (state.slice50 | state.slice34);
        state.slice138 = (state.slice50 | state.slice34);
        state.slice59 = (state.slice50 | state.slice34);
        state.slice137 = (state.slice34 & ~state.slice50);
        // slice78 is rewritten from its own value and slice61. The next two steps read it under
        // slice53 before it is narrowed with slice53 and slice18.
        state.slice78 = state.slice78 ^ state.slice61;
        state.slice152 = (state.slice53 & state.slice78);
        state.slice152 = state.slice91 ^ state.slice152;
        state.slice91 = (state.slice18 & ~state.slice152);
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice91 = (state.slice91 & ~state.slice45);
        state.slice152 = (state.slice53 & state.slice78);
        state.slice152 = state.slice27 ^ state.slice152;
        state.slice152 = (state.slice18 & state.slice152);
        state.slice152 = state.slice106 ^ state.slice152;
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice2 = state.slice91 ^ state.slice2;
        state.slice78 = state.slice78 | state.slice53;
        state.slice78 = (state.slice18 & ~state.slice78);
        state.slice91 = state.slice61 | state.slice126;
        state.slice91 = (state.slice91 & ~state.slice31);
        state.slice91 = state.slice118 ^ state.slice91;
        state.slice91 = (state.slice91 & ~state.slice6);
        state.slice118 = (state.slice61 | state.slice64);
        state.slice118 = state.slice29 ^ state.slice118;
        state.slice35 = state.slice118 ^ state.slice35;
        state.slice69 = state.slice35 ^ state.slice69;
        state.slice93 = state.slice118 ^ state.slice93;
        state.slice93 = (state.slice18 & ~state.slice93);
        state.slice93 = state.slice92 ^ state.slice93;
        // (slice61 | slice126) ^ slice126 reduces to slice61 & ~slice126. The result reaches
        // slice147 through an XOR, and slice6 is ORed in.
        state.slice92 = (state.slice61 | state.slice126);
        state.slice92 = state.slice126 ^ state.slice92;
        state.slice147 = state.slice92 ^ state.slice147;
        state.slice147 = state.slice147 | state.slice6;
        state.slice92 = (state.slice61 | state.slice29);
        state.slice92 = (state.slice53 & ~state.slice92);
        state.slice92 = state.slice3 ^ state.slice92;
        state.slice92 = (state.slice18 & ~state.slice92);
        state.slice92 = state.slice37 ^ state.slice92;
        state.slice92 = state.slice92 | state.slice45;
        state.slice92 = state.slice104 ^ state.slice92;
        // slice24 absorbs the slice92 chain. slice92 and slice104 are then reused for slice17 &
        // ~slice24 and for slice24 ^ slice17.
        state.slice24 = state.slice92 ^ state.slice24;
        state.slice92 = (state.slice17 & ~state.slice24);
        state.slice104 = state.slice24 ^ state.slice17;
        state.slice3 = (state.slice53 & ~state.slice61);
        state.slice3 = state.slice52 ^ state.slice3;
        state.slice78 = state.slice3 ^ state.slice78;
        state.slice78 = state.slice45 | state.slice78;
        state.slice78 = state.slice69 ^ state.slice78;
        // slice21 is final here. The stretch that follows forms AND, OR, AND-NOT and XOR
        // combinations of slice21, slice34 and slice50 in scratch fields. slice3, slice52 and
        // slice118 all begin as the same value, as do slice79 and slice116, and they differ only
        // in what each absorbs afterwards.
        state.slice21 = state.slice78 ^ state.slice21;
        state.slice78 = (state.slice21 & ~state.slice50);
        state.slice69 = (state.slice21 & ~state.slice34);
        state.slice3 = (state.slice69 & ~state.slice50);
        state.slice52 = (state.slice69 & ~state.slice50);
        state.slice118 = (state.slice69 & ~state.slice50);
        // (slice50 | slice21) ^ slice21 reduces to slice50 & ~slice21.
        state.slice35 = (state.slice50 | state.slice21);
        state.slice35 = state.slice21 ^ state.slice35;
        state.slice152 = state.slice34 ^ state.slice21;
        state.slice106 = (state.slice152 & ~state.slice50);
        state.slice78 = state.slice152 ^ state.slice78;
        state.slice27 = (state.slice152 & ~state.slice50);
        state.slice152 = (state.slice50 | state.slice152);
        state.slice152 = state.slice34 ^ state.slice152;
        state.slice59 = state.slice21 ^ state.slice59;
        state.slice73 = (state.slice50 | state.slice21);
        state.slice73 = state.slice69 ^ state.slice73;
        state.slice80 = state.slice21 ^ state.slice50;
        state.slice79 = (state.slice21 & ~state.slice50);
        state.slice116 = (state.slice21 & ~state.slice50);
        state.slice142 = (state.slice34 | state.slice21);
        state.slice137 = state.slice142 ^ state.slice137;
        state.slice110 = (state.slice50 | state.slice142);
        state.slice110 = state.slice69 ^ state.slice110;
        state.slice118 = state.slice142 ^ state.slice118;
        state.slice116 = state.slice142 ^ state.slice116;
        // slice142 holds slice34 | slice21, so masking out slice21 leaves slice34 & ~slice21. With
        // slice34 = 0b1100 and slice21 = 0b1010, the result is 0b0100.
        state.slice69 = (state.slice142 & ~state.slice21);
        state.slice141 = state.slice69 ^ state.slice141;
        state.slice69 = (state.slice50 | state.slice142);
        state.slice144 = (state.slice50 | state.slice21);
        state.slice165 = (state.slice34 & ~state.slice21);
        state.slice166 = (state.slice165 & ~state.slice50);
        state.slice166 = state.slice34 ^ state.slice166;
        state.slice79 = state.slice165 ^ state.slice79;
        state.slice23 = (state.slice165 & ~state.slice50);
        state.slice23 = state.slice142 ^ state.slice23;
        state.slice27 = state.slice165 ^ state.slice27;
        state.slice165 = (state.slice34 & state.slice21);
        state.slice106 = state.slice165 ^ state.slice106;
        state.slice138 = state.slice165 ^ state.slice138;
        state.slice52 = state.slice165 ^ state.slice52;
        state.slice151 = (state.slice50 | state.slice165);
        state.slice151 = state.slice34 ^ state.slice151;
        // slice165 holds slice34 & slice21, so slice21 & ~slice165 equals slice21 & ~slice34.
        // slice106, slice138, slice52 and slice151 must read the earlier value before this
        // overwrite.
        state.slice165 = (state.slice21 & ~state.slice165);
        state.slice133 = (state.slice126 & ~state.slice61);
        state.slice133 = state.slice39 ^ state.slice133;
        state.slice111 = state.slice133 ^ state.slice111;
        state.slice111 = (state.slice111 & ~state.slice31);
        state.slice111 = state.slice57 ^ state.slice111;
        state.slice111 = (state.slice6 | state.slice111);
        state.slice65 = state.slice133 ^ state.slice65;
        state.slice163 = state.slice65 ^ state.slice163;
        state.slice147 = state.slice163 ^ state.slice147;
        // slice122 absorbs the slice147 chain. slice147 and slice163 are reused at once as masks
        // against it, and slice147 is read next when slice1 is masked.
        state.slice122 = state.slice147 ^ state.slice122;
        state.slice147 = (state.slice21 & ~state.slice122);
        state.slice163 = (state.slice56 & ~state.slice122);
        state.slice19 = (state.slice19 & ~state.slice61);
        state.slice19 = state.slice64 ^ state.slice19;
        state.slice159 = state.slice19 ^ state.slice159;
        state.slice159 = (state.slice18 & state.slice159);
        state.slice159 = state.slice49 ^ state.slice159;
        state.slice159 = (state.slice45 | state.slice159);
        state.slice159 = state.slice93 ^ state.slice159;
        // slice159 is XORed with slice0 before slice0 is overwritten in the slice154 block further
        // down. slice93, slice49 and slice19 then pair it with slice76 and slice86.
        state.slice159 = state.slice159 ^ state.slice0;
        state.slice93 = (state.slice76 | state.slice159);
        state.slice49 = (state.slice159 & ~state.slice76);
        state.slice19 = (state.slice86 | state.slice159);
        // slice126 is cleared of the bits of slice61 and slice20, XORed back with slice61, and
        // ORed with slice31. It reaches slice32 through slice91.
        state.slice126 = (state.slice126 & ~state.slice61);
        state.slice126 = (state.slice126 & ~state.slice20);
        state.slice126 = state.slice61 ^ state.slice126;
        state.slice126 = state.slice31 | state.slice126;
        state.slice126 = state.slice103 ^ state.slice126;
        state.slice91 = state.slice126 ^ state.slice91;
        state.slice32 = state.slice91 ^ state.slice32;
        state.slice91 = (state.slice39 & ~state.slice61);
        state.slice91 = (state.slice18 ^ state.slice91);
        state.slice91 = (state.slice91 & ~state.slice20);
        state.slice91 = state.slice48 ^ state.slice91;
        state.slice143 = state.slice91 ^ state.slice143;
        state.slice111 = state.slice143 ^ state.slice111;
        // slice54 absorbs the slice111 chain, and slice111 becomes slice54 | slice164.
        state.slice54 = state.slice111 ^ state.slice54;
        state.slice111 = state.slice54 | state.slice164;
        // A fourth sub-circuit is built around slice5, which absorbs a value derived from
        // slice155, slice13, slice62 and slice66. slice5 & ~slice134 is formed four times into
        // different fields, and each copy is combined with slice89, slice112, slice115, slice81 or
        // slice157.
        state.slice155 = (state.slice155 & ~state.slice7);
        state.slice155 = state.slice13 ^ state.slice155;
        state.slice155 = (state.slice62 & state.slice155);
        state.slice155 = state.slice66 ^ state.slice155;
        state.slice5 = state.slice155 ^ state.slice5;
        state.slice155 = state.slice148 ^ state.slice5;
        state.slice66 = (state.slice5 & ~state.slice134);
        // slice13 must take slice89 & slice66 before slice66 is replaced on the next step by
        // slice89 & ~slice66. The two results split slice89 along slice66.
        state.slice13 = (state.slice89 & state.slice66);
        state.slice66 = (state.slice89 & ~state.slice66);
        state.slice66 = state.slice157 ^ state.slice66;
        state.slice66 = (state.slice112 & state.slice66);
        state.slice143 = (state.slice5 & ~state.slice115);
        state.slice143 = state.slice134 ^ state.slice143;
        state.slice143 = (state.slice89 & state.slice143);
        state.slice91 = (state.slice5 & ~state.slice134);
        state.slice91 = state.slice115 ^ state.slice91;
        state.slice48 = (state.slice89 & state.slice91);
        state.slice48 = state.slice155 ^ state.slice48;
        state.slice66 = state.slice48 ^ state.slice66;
        state.slice48 = (state.slice89 | state.slice91);
        state.slice48 = (state.slice112 & state.slice48);
        state.slice155 = (state.slice5 & state.slice134);
        state.slice155 = state.slice81 ^ state.slice155;
        state.slice126 = (state.slice89 & state.slice155);
        state.slice155 = (state.slice89 & state.slice155);
        state.slice103 = (state.slice5 & state.slice134);
        state.slice103 = state.slice115 ^ state.slice103;
        state.slice103 = (state.slice89 & ~state.slice103);
        state.slice64 = (state.slice5 & ~state.slice134);
        state.slice64 = state.slice81 ^ state.slice64;
        state.slice155 = state.slice64 ^ state.slice155;
        state.slice155 = (state.slice112 & ~state.slice155);
        state.slice64 = (state.slice5 & ~state.slice134);
        state.slice64 = state.slice157 ^ state.slice64;
        state.slice64 = (state.slice89 & state.slice64);
        state.slice64 = (state.slice112 & ~state.slice64);
        state.slice81 = state.slice157 ^ state.slice5;
        state.slice143 = state.slice81 ^ state.slice143;
        state.slice81 = (state.slice81 & ~state.slice89);
        state.slice88 = (state.slice5 & ~state.slice88);
        state.slice88 = state.slice157 ^ state.slice88;
        state.slice81 = state.slice88 ^ state.slice81;
        state.slice81 = (state.slice112 & state.slice81);
        state.slice81 = state.slice143 ^ state.slice81;
        state.slice81 = (state.slice63 | state.slice81);
        state.slice143 = (state.slice134 ^ state.slice5);
        state.slice143 = (state.slice89 & state.slice143);
        state.slice143 = state.slice88 ^ state.slice143;
        state.slice88 = (state.slice5 & ~state.slice70);
        state.slice13 = state.slice88 ^ state.slice13;
        state.slice155 = state.slice13 ^ state.slice155;
        state.slice155 = (state.slice155 & state.slice63);
        state.slice148 = (state.slice5 & ~state.slice148);
        state.slice148 = state.slice70 ^ state.slice148;
        state.slice139 = state.slice148 ^ state.slice139;
        state.slice139 = (state.slice112 & ~state.slice139);
        state.slice139 = (state.slice63 & ~state.slice139);
        state.slice139 = state.slice66 ^ state.slice139;
        state.slice40 = state.slice139 ^ state.slice40;
        state.slice126 = state.slice148 ^ state.slice126;
        state.slice126 = (state.slice112 & state.slice126);
        state.slice126 = state.slice143 ^ state.slice126;
        state.slice126 = (state.slice126 & state.slice63);
        // (slice5 & slice134) ^ slice134 reduces to slice134 & ~slice5. It is then masked by the
        // complement of slice89 and merged with slice91.
        state.slice143 = (state.slice5 & state.slice134);
        state.slice143 = state.slice134 ^ state.slice143;
        state.slice143 = (state.slice89 & ~state.slice143);
        state.slice143 = state.slice91 ^ state.slice143;
        state.slice64 = state.slice143 ^ state.slice64;
        state.slice126 = state.slice64 ^ state.slice126;
        // slice30 absorbs the slice126 chain. The steps that follow form combinations of slice30
        // with slice24, slice17 and slice164.
        state.slice30 = state.slice126 ^ state.slice30;
        state.slice126 = (state.slice30 & ~state.slice24);
        // slice126 holds slice30 & ~slice24, so slice30 & ~slice126 is slice30 & slice24. With
        // slice30 = 0b1100 and slice24 = 0b1010, slice126 is 0b0100 and the result is 0b1000.
        state.slice143 = (state.slice30 & ~state.slice126);
        state.slice143 = state.slice143 ^ state.slice17;
        state.slice91 = state.slice164 | state.slice30;
        state.slice148 = state.slice54 | state.slice91;
        state.slice139 = (state.slice30 & ~state.slice164);
        // slice139 holds slice30 & ~slice164, so masking it out of slice30 leaves slice30 &
        // slice164.
        state.slice66 = (state.slice30 & ~state.slice139);
        state.slice70 = (state.slice17 & ~state.slice30);
        state.slice13 = (state.slice30 & state.slice24);
        state.slice70 = state.slice13 ^ state.slice70;
        state.slice88 = (state.slice17 & state.slice13);
        state.slice157 = state.slice164 ^ state.slice30;
        state.slice65 = (state.slice17 & state.slice30);
        state.slice65 = state.slice126 ^ state.slice65;
        state.slice133 = (state.slice17 & state.slice30);
        state.slice133 = state.slice13 ^ state.slice133;
        state.slice13 = (state.slice24 & ~state.slice30);
        state.slice57 = state.slice13 | state.slice30;
        state.slice57 = state.slice57 ^ state.slice17;
        state.slice88 = state.slice13 ^ state.slice88;
        state.slice90 = (state.slice17 & state.slice30);
        state.slice90 = state.slice13 ^ state.slice90;
        state.slice13 = (state.slice17 & ~state.slice30);
        state.slice13 = state.slice126 ^ state.slice13;
        state.slice68 = (state.slice17 & ~state.slice30);
        state.slice43 = (state.slice164 & ~state.slice30);
        // slice43 is slice164 & ~slice30, so OR-ing it into slice30 gives slice30 | slice164.
        state.slice125 = state.slice30 | state.slice43;
        state.slice96 = state.slice24 ^ state.slice30;
        state.slice150 = (state.slice17 & ~state.slice96);
        // (slice17 & ~slice96) ^ slice96 equals slice17 | slice96. Two steps later, (slice17 &
        // slice96) ^ slice96 equals slice96 & ~slice17. Here slice96 holds slice24 ^ slice30.
        state.slice150 = state.slice96 ^ state.slice150;
        state.slice87 = (state.slice17 & state.slice96);
        state.slice87 = state.slice96 ^ state.slice87;
        state.slice68 = state.slice96 ^ state.slice68;
        state.slice146 = (state.slice17 & state.slice96);
        state.slice146 = state.slice30 ^ state.slice146;
        state.slice113 = (state.slice17 & state.slice30);
        state.slice113 = state.slice24 ^ state.slice113;
        state.slice127 = (state.slice164 & state.slice30);
        state.slice81 = state.slice64 ^ state.slice81;
        // slice26 and, three steps later, slice1 absorb the results of the slice5 sub-circuit.
        // slice147 is then masked by slice1, and slice147 at that point holds slice21 & ~slice122.
        state.slice26 = state.slice81 ^ state.slice26;
        state.slice85 = (state.slice5 & state.slice85);
        state.slice85 = state.slice134 ^ state.slice85;
        state.slice103 = state.slice85 ^ state.slice103;
        state.slice48 = state.slice103 ^ state.slice48;
        state.slice155 = state.slice48 ^ state.slice155;
        state.slice1 = state.slice155 ^ state.slice1;
        state.slice147 = (state.slice1 & ~state.slice147);
        // A fifth sub-circuit starts. slice0, slice7, slice67 and slice10 build slice102, which is
        // masked by the complement of slice62 and folded into slice154. slice154 then serves as
        // the mask for much of what follows.
        state.slice0 = (state.slice0 & state.slice7);
        state.slice0 = state.slice67 ^ state.slice0;
        state.slice0 = state.slice10 | state.slice0;
        state.slice102 = state.slice0 ^ state.slice102;
        state.slice102 = (state.slice102 & ~state.slice62);
        state.slice102 = state.slice128 ^ state.slice102;
        state.slice154 = state.slice102 ^ state.slice154;
        state.slice102 = (state.slice154 & ~state.slice161);
        state.slice128 = state.slice22 | state.slice102;
        state.slice102 = state.slice22 | state.slice102;
        state.slice94 = (state.slice154 & state.slice94);
        state.slice94 = state.slice167 ^ state.slice94;
        state.slice94 = (state.slice75 & ~state.slice94);
        state.slice160 = (state.slice154 & ~state.slice160);
        state.slice160 = state.slice169 ^ state.slice160;
        // (slice154 & ~slice161) ^ slice161 equals slice154 | slice161. With slice154 = 0b1100 and
        // slice161 = 0b1010, 0b0100 ^ 0b1010 gives 0b1110. The AND with slice22 then limits it.
        state.slice169 = (state.slice154 & ~state.slice161);
        state.slice169 = state.slice161 ^ state.slice169;
        state.slice169 = state.slice22 & state.slice169;
        state.slice100 = (state.slice154 & ~state.slice100);
        state.slice100 = state.slice114 ^ state.slice100;
        state.slice100 = (state.slice75 & ~state.slice100);
        state.slice153 = (state.slice153 & ~state.slice154);
        state.slice114 = (state.slice154 & ~state.slice22);
        state.slice167 = (state.slice154 & state.slice161);
        state.slice0 = (state.slice154 & ~state.slice77);
        state.slice0 = state.slice101 ^ state.slice0;
        state.slice10 = (state.slice154 & state.slice156);
        state.slice10 = state.slice145 ^ state.slice10;
        state.slice10 = (state.slice75 & ~state.slice10);
        state.slice28 = (state.slice154 & ~state.slice28);
        state.slice28 = state.slice72 ^ state.slice28;
        state.slice28 = (state.slice75 & ~state.slice28);
        state.slice28 = state.slice160 ^ state.slice28;
        // (slice154 & slice161) ^ slice161 reduces to slice161 & ~slice154, which is then masked
        // by the complement of slice22.
        state.slice160 = (state.slice154 & state.slice161);
        state.slice160 = state.slice161 ^ state.slice160;
        state.slice160 = (state.slice160 & ~state.slice22);
        state.slice72 = state.slice58 | state.slice154;
        state.slice72 = state.slice101 ^ state.slice72;
        state.slice10 = state.slice72 ^ state.slice10;
        state.slice72 = (state.slice154 & state.slice101);
        state.slice72 = state.slice162 ^ state.slice72;
        state.slice72 = (state.slice75 & state.slice72);
        state.slice72 = state.slice123 ^ state.slice72;
        state.slice72 = (state.slice121 & ~state.slice72);
        state.slice72 = state.slice28 ^ state.slice72;
        // slice46 absorbs slice72, and twelve steps later slice15 absorbs slice156. Both values
        // are gated by slice121.
        state.slice46 = state.slice72 ^ state.slice46;
        state.slice99 = (state.slice154 & ~state.slice99);
        state.slice99 = state.slice58 ^ state.slice99;
        state.slice99 = (state.slice75 & state.slice99);
        state.slice99 = state.slice0 ^ state.slice99;
        state.slice130 = (state.slice154 & ~state.slice130);
        state.slice130 = state.slice162 ^ state.slice130;
        state.slice94 = state.slice130 ^ state.slice94;
        state.slice156 = (state.slice154 & state.slice156);
        state.slice156 = state.slice158 ^ state.slice156;
        state.slice156 = (state.slice121 & ~state.slice156);
        state.slice156 = state.slice94 ^ state.slice156;
        state.slice15 = state.slice156 ^ state.slice15;
        state.slice156 = (state.slice15 | state.slice21);
        state.slice94 = (state.slice15 & ~state.slice122);
        state.slice158 = state.slice15 ^ state.slice21;
        state.slice130 = (state.slice158 & ~state.slice122);
        state.slice130 = state.slice15 ^ state.slice130;
        state.slice130 = (state.slice1 & ~state.slice130);
        state.slice162 = (state.slice158 & ~state.slice122);
        state.slice162 = state.slice156 ^ state.slice162;
        state.slice162 = (state.slice1 & ~state.slice162);
        state.slice156 = (state.slice158 & ~state.slice122);
        state.slice156 = state.slice21 ^ state.slice156;
        state.slice147 = state.slice156 ^ state.slice147;
        state.slice94 = state.slice158 ^ state.slice94;
        state.slice94 = (state.slice1 & state.slice94);
        state.slice156 = (state.slice122 | state.slice158);
        state.slice156 = state.slice15 ^ state.slice156;
        state.slice162 = state.slice156 ^ state.slice162;
        // (slice122 | slice158) ^ slice158 reduces to slice122 & ~slice158. Here slice158 holds
        // slice15 ^ slice21.
        state.slice156 = (state.slice122 | state.slice158);
        state.slice156 = state.slice158 ^ state.slice156;
        // slice158 takes the part of slice156 inside slice1 before slice156 keeps only the part
        // outside. Reversing the two steps would read the already masked slice156.
        state.slice158 = state.slice156 & state.slice1;
        state.slice156 = state.slice156 & ~state.slice1;
        state.slice0 = state.slice21 & ~state.slice15;
        state.slice58 = (state.slice122 | state.slice0);
        state.slice72 = (state.slice1 & ~state.slice0);
        state.slice158 = state.slice0 ^ state.slice158;
        state.slice158 = (state.slice36 | state.slice158);
        state.slice28 = (state.slice0 & ~state.slice122);
        state.slice123 = (state.slice122 | state.slice15);
        state.slice145 = (state.slice21 & state.slice15);
        state.slice123 = state.slice145 ^ state.slice123;
        state.slice94 = state.slice123 ^ state.slice94;
        state.slice158 = state.slice94 ^ state.slice158;
        state.slice94 = (state.slice15 & ~state.slice21);
        state.slice123 = (state.slice94 & ~state.slice122);
        state.slice123 = state.slice0 ^ state.slice123;
        state.slice72 = state.slice123 ^ state.slice72;
        state.slice72 = (state.slice36 | state.slice72);
        state.slice72 = state.slice162 ^ state.slice72;
        // slice162 gets slice124 & ~slice72 before slice72 is reduced to slice72 & ~slice124. The
        // order matters because the second step overwrites the operand of the first.
        state.slice162 = (state.slice124 & ~state.slice72);
        state.slice72 = (state.slice72 & ~state.slice124);
        state.slice123 = (state.slice1 & ~state.slice94);
        state.slice123 = state.slice28 ^ state.slice123;
        state.slice123 = (state.slice123 & ~state.slice36);
        state.slice58 = state.slice94 ^ state.slice58;
        state.slice130 = state.slice58 ^ state.slice130;
        state.slice123 = state.slice130 ^ state.slice123;
        state.slice130 = (state.slice124 | state.slice123);
        state.slice130 = state.slice158 ^ state.slice130;
        // slice25 absorbs this result. slice123 is then finished from the same pieces and XORed
        // with slice75, and slice53 and slice63 absorb the last two values of this stretch.
        state.slice25 = state.slice130 ^ state.slice25;
        state.slice123 = (state.slice123 & state.slice124);
        state.slice123 = state.slice158 ^ state.slice123;
        state.slice123 = state.slice123 ^ state.slice75;
        state.slice156 = state.slice94 ^ state.slice156;
        state.slice156 = (state.slice36 | state.slice156);
        state.slice156 = state.slice147 ^ state.slice156;
        state.slice72 = state.slice156 ^ state.slice72;
        state.slice53 = state.slice72 ^ state.slice53;
        state.slice162 = state.slice156 ^ state.slice162;
        state.slice63 = state.slice162 ^ state.slice63;
        state.slice101 = (state.slice154 & ~state.slice101);
        state.slice101 = state.slice82 ^ state.slice101;
        state.slice100 = state.slice101 ^ state.slice100;
        state.slice100 = (state.slice121 & ~state.slice100);
        state.slice100 = state.slice99 ^ state.slice100;
        // slice132 absorbs the result. slice99, slice101 and slice82 all derive from slice132 &
        // ~slice122, and slice101 and slice82 end up equal.
        state.slice132 = state.slice100 ^ state.slice132;
        state.slice100 = (state.slice132 | state.slice92);
        state.slice99 = (state.slice132 & ~state.slice122);
        state.slice101 = (state.slice132 & ~state.slice122);
        state.slice82 = (state.slice101 & state.slice56);
        state.slice101 = (state.slice101 & state.slice56);
        state.slice162 = state.slice56 | state.slice132;
        state.slice162 = (state.slice162 & ~state.slice36);
        state.slice156 = state.slice122 | state.slice132;
        state.slice72 = (state.slice56 & ~state.slice156);
        state.slice156 = (state.slice56 & state.slice156);
        state.slice77 = (state.slice154 & state.slice77);
        state.slice77 = state.slice107 ^ state.slice77;
        state.slice77 = (state.slice75 & ~state.slice77);
        state.slice77 = state.slice153 ^ state.slice77;
        state.slice77 = (state.slice121 & ~state.slice77);
        state.slice77 = state.slice10 ^ state.slice77;
        // slice135 absorbs the slice77 chain. The stretch that follows combines slice135, slice2,
        // slice26, slice34, slice105 and slice11, ending in slice45, slice39, slice33 and
        // slice134.
        state.slice135 = state.slice77 ^ state.slice135;
        state.slice77 = (state.slice135 & ~state.slice2);
        state.slice77 = (state.slice77 & ~state.slice149);
        state.slice10 = state.slice135 | state.slice26;
        // slice10 holds slice135 | slice26, so (slice2 | slice10) ^ slice10 is slice2 with the
        // bits of both removed. This is then kept only where slice34 is set.
        state.slice153 = state.slice2 | state.slice10;
        state.slice153 = state.slice10 ^ state.slice153;
        state.slice153 = (state.slice34 & state.slice153);
        state.slice107 = (state.slice10 & ~state.slice2);
        state.slice107 = state.slice135 ^ state.slice107;
        state.slice147 = (state.slice34 & state.slice107);
        state.slice107 = (state.slice107 & ~state.slice34);
        state.slice94 = (state.slice10 & ~state.slice2);
        state.slice158 = (state.slice10 & ~state.slice2);
        state.slice130 = (state.slice10 & ~state.slice26);
        state.slice58 = state.slice2 | state.slice130;
        state.slice58 = state.slice135 ^ state.slice58;
        state.slice130 = state.slice2 | state.slice130;
        state.slice130 = (state.slice130 | state.slice34);
        state.slice28 = (state.slice135 & ~state.slice26);
        state.slice0 = (state.slice28 & ~state.slice2);
        state.slice0 = state.slice26 ^ state.slice0;
        state.slice28 = (state.slice28 & ~state.slice2);
        state.slice145 = (state.slice135 & ~state.slice2);
        state.slice67 = state.slice135 ^ state.slice26;
        state.slice155 = (state.slice67 & ~state.slice2);
        state.slice48 = state.slice34 | state.slice155;
        state.slice48 = state.slice58 ^ state.slice48;
        state.slice155 = (state.slice155 & ~state.slice34);
        state.slice155 = state.slice0 ^ state.slice155;
        state.slice158 = state.slice67 ^ state.slice158;
        state.slice158 = (state.slice158 & ~state.slice34);
        state.slice158 = state.slice58 ^ state.slice158;
        state.slice158 = state.slice158 | state.slice105;
        state.slice107 = state.slice67 ^ state.slice107;
        state.slice28 = state.slice67 ^ state.slice28;
        state.slice0 = state.slice34 & state.slice28;
        state.slice0 = state.slice105 | state.slice0;
        state.slice0 = state.slice48 ^ state.slice0;
        state.slice28 = (state.slice34 & ~state.slice28);
        state.slice28 = state.slice58 ^ state.slice28;
        state.slice158 = state.slice28 ^ state.slice158;
        // (slice135 & ~slice2) ^ slice135 reduces to slice135 & slice2.
        state.slice28 = (state.slice135 & ~state.slice2);
        state.slice28 = state.slice135 ^ state.slice28;
        state.slice58 = (state.slice28 & ~state.slice34);
        state.slice153 = state.slice28 ^ state.slice153;
        state.slice48 = state.slice2 | state.slice135;
        state.slice48 = state.slice10 ^ state.slice48;
        state.slice48 = state.slice48 | state.slice34;
        state.slice48 = state.slice2 ^ state.slice48;
        state.slice48 = state.slice105 | state.slice48;
        state.slice48 = state.slice107 ^ state.slice48;
        // slice107 is slice135 & slice26, so slice26 & ~slice107 leaves slice26 & ~slice135. The
        // OR with slice2 then gives slice10.
        state.slice107 = state.slice135 & state.slice26;
        state.slice10 = (state.slice26 & ~state.slice107);
        state.slice10 = (state.slice2 | state.slice10);
        state.slice103 = state.slice107 ^ state.slice2;
        state.slice147 = state.slice103 ^ state.slice147;
        state.slice147 = (state.slice147 & ~state.slice105);
        state.slice58 = state.slice107 ^ state.slice58;
        state.slice58 = (state.slice58 & ~state.slice105);
        state.slice107 = (state.slice26 & ~state.slice135);
        state.slice85 = (state.slice107 & ~state.slice34);
        state.slice85 = state.slice28 ^ state.slice85;
        state.slice85 = (state.slice85 & ~state.slice105);
        state.slice85 = state.slice153 ^ state.slice85;
        state.slice85 = (state.slice11 & ~state.slice85);
        state.slice153 = (state.slice107 & ~state.slice2);
        state.slice130 = state.slice153 ^ state.slice130;
        state.slice130 = (state.slice11 & state.slice130);
        state.slice130 = state.slice158 ^ state.slice130;
        state.slice45 = state.slice130 ^ state.slice45;
        state.slice10 = (state.slice107 ^ state.slice10);
        state.slice10 = (state.slice34 & ~state.slice10);
        state.slice10 = state.slice67 ^ state.slice10;
        state.slice147 = state.slice10 ^ state.slice147;
        state.slice85 = state.slice147 ^ state.slice85;
        state.slice39 = state.slice85 ^ state.slice39;
        // (slice39 & ~slice63) ^ slice63 equals slice39 | slice63. With slice39 = 0b1100 and
        // slice63 = 0b1010, 0b0100 ^ 0b1010 gives 0b1110.
        state.slice85 = (state.slice39 & state.slice63);
        state.slice147 = (state.slice39 & ~state.slice63);
        state.slice10 = (state.slice39 & ~state.slice63);
        state.slice10 = (state.slice63 ^ state.slice10);
        state.slice94 = (state.slice107 ^ state.slice94);
        state.slice94 = (state.slice94 & ~state.slice34);
        state.slice94 = state.slice103 ^ state.slice94;
        state.slice58 = state.slice94 ^ state.slice58;
        state.slice58 = (state.slice11 & ~state.slice58);
        state.slice58 = state.slice48 ^ state.slice58;
        state.slice33 = state.slice58 ^ state.slice33;
        state.slice107 = (state.slice107 ^ state.slice2);
        state.slice107 = (state.slice34 & ~state.slice107);
        state.slice107 = state.slice2 ^ state.slice107;
        state.slice107 = (state.slice107 | state.slice105);
        state.slice107 = state.slice155 ^ state.slice107;
        state.slice107 = (state.slice11 & state.slice107);
        state.slice107 = state.slice0 ^ state.slice107;
        state.slice134 = state.slice107 ^ state.slice134;
        state.slice7 = (state.slice109 & ~state.slice7);
        state.slice7 = state.slice131 ^ state.slice7;
        state.slice7 = (state.slice62 & ~state.slice7);
        state.slice7 = state.slice71 ^ state.slice7;
        // slice129 absorbs the slice7 chain. slice71 becomes slice161 & slice129, so slice129 &
        // ~slice71 on the following step leaves slice129 & ~slice161.
        state.slice129 = state.slice7 ^ state.slice129;
        state.slice167 = state.slice129 ^ state.slice167;
        state.slice167 = (state.slice167 | state.slice22);
        state.slice7 = (state.slice154 & state.slice129);
        state.slice71 = (state.slice161 & state.slice129);
        state.slice62 = (state.slice129 & ~state.slice71);
        state.slice131 = (state.slice154 & ~state.slice62);
        state.slice131 = state.slice62 ^ state.slice131;
        state.slice131 = (state.slice131 | state.slice22);
        // (slice154 & ~slice71) ^ slice71 equals slice154 | slice71, which is then masked by the
        // complement of slice22.
        state.slice62 = (state.slice154 & ~state.slice71);
        state.slice62 = state.slice71 ^ state.slice62;
        state.slice62 = (state.slice62 & ~state.slice22);
        state.slice109 = (state.slice22 & ~state.slice71);
        state.slice107 = (state.slice154 & ~state.slice71);
        state.slice0 = (state.slice22 & state.slice71);
        state.slice155 = (state.slice154 & ~state.slice71);
        state.slice58 = (state.slice154 & state.slice71);
        state.slice58 = state.slice129 ^ state.slice58;
        state.slice102 = state.slice58 ^ state.slice102;
        state.slice102 = (state.slice117 & state.slice102);
        state.slice62 = state.slice58 ^ state.slice62;
        state.slice48 = (state.slice129 & ~state.slice161);
        state.slice94 = (state.slice154 & state.slice48);
        state.slice94 = state.slice48 ^ state.slice94;
        state.slice109 = state.slice94 ^ state.slice109;
        state.slice109 = (state.slice117 & ~state.slice109);
        state.slice94 = (state.slice94 & ~state.slice22);
        state.slice103 = (state.slice154 & state.slice48);
        state.slice103 = state.slice161 ^ state.slice103;
        state.slice128 = state.slice103 ^ state.slice128;
        state.slice128 = (state.slice117 & ~state.slice128);
        state.slice128 = state.slice94 ^ state.slice128;
        state.slice128 = (state.slice75 & ~state.slice128);
        state.slice7 = state.slice48 ^ state.slice7;
        state.slice167 = state.slice7 ^ state.slice167;
        state.slice167 = (state.slice117 & ~state.slice167);
        state.slice7 = (state.slice154 & state.slice48);
        state.slice7 = state.slice71 ^ state.slice7;
        state.slice0 = state.slice7 ^ state.slice0;
        state.slice0 = (state.slice117 & ~state.slice0);
        state.slice0 = state.slice62 ^ state.slice0;
        state.slice62 = (state.slice22 & ~state.slice7);
        state.slice62 = state.slice58 ^ state.slice62;
        state.slice167 = state.slice62 ^ state.slice167;
        state.slice167 = (state.slice75 & state.slice167);
        state.slice62 = (state.slice129 & ~state.slice22);
        state.slice58 = state.slice161 ^ state.slice129;
        state.slice71 = (state.slice154 & ~state.slice58);
        state.slice94 = state.slice58 ^ state.slice154;
        state.slice131 = state.slice94 ^ state.slice131;
        state.slice94 = (state.slice154 & ~state.slice58);
        state.slice94 = state.slice48 ^ state.slice94;
        state.slice94 = (state.slice94 ^ state.slice22);
        state.slice107 = state.slice58 ^ state.slice107;
        state.slice160 = state.slice107 ^ state.slice160;
        state.slice102 = state.slice160 ^ state.slice102;
        state.slice102 = (state.slice75 & ~state.slice102);
        state.slice160 = (state.slice22 & ~state.slice129);
        state.slice160 = state.slice7 ^ state.slice160;
        state.slice160 = (state.slice117 & state.slice160);
        state.slice7 = state.slice129 | state.slice161;
        state.slice155 = state.slice7 ^ state.slice155;
        state.slice62 = state.slice155 ^ state.slice62;
        state.slice160 = state.slice62 ^ state.slice160;
        state.slice167 = state.slice160 ^ state.slice167;
        // slice8 absorbs the slice167 chain. (slice8 & ~slice86) ^ slice8 reduces to slice8 &
        // slice86 before slice76 is ORed in.
        state.slice8 = state.slice167 ^ state.slice8;
        state.slice167 = (state.slice8 & ~state.slice86);
        state.slice167 = state.slice8 ^ state.slice167;
        state.slice167 = state.slice76 | state.slice167;
        state.slice160 = (state.slice8 ^ state.slice2);
        state.slice62 = (state.slice135 & state.slice160);
        state.slice62 = state.slice2 ^ state.slice62;
        state.slice155 = state.slice160 ^ state.slice135;
        state.slice107 = state.slice149 | state.slice160;
        state.slice58 = (state.slice135 & state.slice160);
        state.slice48 = (state.slice135 & state.slice8);
        state.slice103 = (state.slice2 | state.slice8);
        state.slice103 = (state.slice135 & ~state.slice103);
        state.slice103 = (state.slice103 & ~state.slice149);
        state.slice67 = (state.slice8 & state.slice2);
        // slice67 holds slice8 & slice2, so (slice135 & slice67) ^ slice67 reduces to slice67 &
        // ~slice135.
        state.slice130 = (state.slice135 & state.slice67);
        state.slice130 = state.slice67 ^ state.slice130;
        state.slice107 = state.slice130 ^ state.slice107;
        state.slice107 = (state.slice40 & ~state.slice107);
        state.slice107 = (state.slice32 | state.slice107);
        state.slice130 = (state.slice130 & ~state.slice149);
        state.slice158 = state.slice149 | state.slice67;
        state.slice158 = state.slice155 ^ state.slice158;
        state.slice67 = (state.slice67 & ~state.slice149);
        state.slice67 = state.slice62 ^ state.slice67;
        state.slice67 = (state.slice40 & ~state.slice67);
        state.slice155 = (state.slice8 & ~state.slice159);
        state.slice153 = state.slice155 ^ state.slice86;
        state.slice153 = (state.slice153 & ~state.slice76);
        state.slice28 = state.slice86 | state.slice155;
        state.slice28 = state.slice155 ^ state.slice28;
        state.slice153 = state.slice28 ^ state.slice153;
        state.slice28 = (state.slice155 & ~state.slice86);
        state.slice81 = (state.slice159 | state.slice155);
        state.slice64 = (state.slice81 & ~state.slice86);
        state.slice4 = state.slice81 ^ state.slice86;
        state.slice119 = (state.slice76 | state.slice4);
        state.slice119 = state.slice64 ^ state.slice119;
        state.slice119 = (state.slice119 & ~state.slice32);
        state.slice81 = (state.slice81 & ~state.slice86);
        state.slice140 = (state.slice8 & ~state.slice86);
        state.slice95 = state.slice86 | state.slice8;
        state.slice97 = (state.slice8 & ~state.slice86);
        state.slice74 = (state.slice2 & ~state.slice8);
        state.slice103 = state.slice74 ^ state.slice103;
        state.slice67 = state.slice103 ^ state.slice67;
        state.slice67 = (state.slice67 & ~state.slice32);
        state.slice103 = (state.slice135 & state.slice74);
        state.slice103 = (state.slice103 & ~state.slice149);
        state.slice120 = (state.slice149 & state.slice74);
        state.slice74 = (state.slice2 & ~state.slice74);
        state.slice58 = state.slice74 ^ state.slice58;
        state.slice14 = (state.slice135 & ~state.slice74);
        state.slice14 = state.slice160 ^ state.slice14;
        state.slice14 = (state.slice149 | state.slice14);
        state.slice48 = state.slice74 ^ state.slice48;
        state.slice74 = (state.slice135 & ~state.slice8);
        state.slice130 = state.slice74 ^ state.slice130;
        state.slice130 = (state.slice40 & ~state.slice130);
        state.slice130 = state.slice158 ^ state.slice130;
        state.slice67 = state.slice130 ^ state.slice67;
        // slice67 is final after the XOR with slice22. The following steps pair it with slice123.
        // (slice67 & slice123) ^ slice123 gives slice123 & ~slice67, and (slice67 & ~slice123) ^
        // slice123 gives slice67 | slice123.
        state.slice67 = (state.slice67 ^ state.slice22);
        state.slice130 = (state.slice67 & ~state.slice123);
        state.slice158 = (state.slice67 & state.slice123);
        state.slice158 = state.slice123 ^ state.slice158;
        state.slice74 = (state.slice67 & state.slice123);
        state.slice136 = (state.slice67 & ~state.slice123);
        state.slice136 = state.slice123 ^ state.slice136;
        state.slice171 = (state.slice67 & state.slice123);
        state.slice83 = state.slice8 ^ state.slice159;
        state.slice97 = state.slice83 ^ state.slice97;
        state.slice170 = (state.slice97 & ~state.slice76);
        state.slice170 = (state.slice32 | state.slice170);
        state.slice83 = state.slice83 ^ state.slice86;
        state.slice49 = state.slice83 ^ state.slice49;
        state.slice83 = (state.slice159 & ~state.slice8);
        state.slice168 = state.slice86 | state.slice83;
        state.slice93 = state.slice168 ^ state.slice93;
        // (slice93 & ~slice32) ^ slice93 reduces to slice93 & slice32. That is masked by the
        // complement of slice164, merged with slice167, and folded into slice41.
        state.slice168 = (state.slice93 & ~state.slice32);
        state.slice168 = state.slice93 ^ state.slice168;
        state.slice168 = (state.slice164 & ~state.slice168);
        state.slice140 = state.slice83 ^ state.slice140;
        state.slice167 = state.slice140 ^ state.slice167;
        state.slice167 = (state.slice32 | state.slice167);
        state.slice167 = state.slice49 ^ state.slice167;
        state.slice168 = state.slice167 ^ state.slice168;
        state.slice41 = state.slice168 ^ state.slice41;
        state.slice140 = (state.slice76 & ~state.slice140);
        state.slice140 = (state.slice32 | state.slice140);
        state.slice81 = state.slice83 ^ state.slice81;
        state.slice168 = state.slice83 ^ state.slice86;
        state.slice168 = (state.slice76 & ~state.slice168);
        state.slice168 = state.slice97 ^ state.slice168;
        state.slice140 = state.slice168 ^ state.slice140;
        state.slice28 = state.slice83 ^ state.slice28;
        state.slice98 = state.slice28 ^ state.slice98;
        state.slice170 = state.slice98 ^ state.slice170;
        state.slice83 = (state.slice159 & ~state.slice83);
        state.slice19 = state.slice83 ^ state.slice19;
        state.slice19 = (state.slice76 & state.slice19);
        state.slice19 = state.slice64 ^ state.slice19;
        state.slice119 = state.slice19 ^ state.slice119;
        state.slice119 = (state.slice119 & ~state.slice164);
        state.slice119 = state.slice140 ^ state.slice119;
        // slice154 absorbs slice119. Within this method, slice170 through slice178 are written
        // only as results of combining slice154, slice123, slice67 and slice33, from here on.
        state.slice154 = state.slice119 ^ state.slice154;
        state.slice119 = (state.slice123 & ~state.slice154);
        state.slice74 = state.slice119 ^ state.slice74;
        state.slice119 = state.slice154 ^ state.slice123;
        state.slice19 = (state.slice67 & state.slice119);
        state.slice19 = state.slice154 ^ state.slice19;
        state.slice64 = (state.slice67 & state.slice119);
        state.slice64 = state.slice123 ^ state.slice64;
        state.slice98 = (state.slice67 & state.slice119);
        state.slice28 = (state.slice33 & ~state.slice154);
        state.slice168 = (state.slice154 & state.slice123);
        state.slice97 = (state.slice67 & ~state.slice168);
        state.slice167 = (state.slice123 & ~state.slice168);
        state.slice167 = (state.slice67 & ~state.slice167);
        state.slice49 = (state.slice33 & state.slice154);
        state.slice93 = (state.slice154 | state.slice123);
        state.slice60 = (state.slice67 & state.slice93);
        state.slice60 = state.slice119 ^ state.slice60;
        state.slice171 = state.slice93 ^ state.slice171;
        state.slice12 = (state.slice67 & ~state.slice93);
        state.slice172 = (state.slice67 & state.slice93);
        state.slice172 = state.slice123 ^ state.slice172;
        state.slice173 = state.slice93 ^ state.slice67;
        state.slice97 = state.slice93 ^ state.slice97;
        state.slice174 = (state.slice93 & ~state.slice123);
        state.slice174 = (state.slice67 & ~state.slice174);
        state.slice175 = (state.slice67 & ~state.slice93);
        state.slice175 = state.slice154 ^ state.slice175;
        state.slice176 = (state.slice154 & ~state.slice123);
        state.slice98 = state.slice176 ^ state.slice98;
        state.slice177 = (state.slice67 & state.slice176);
        state.slice167 = state.slice176 ^ state.slice167;
        state.slice176 = (state.slice67 & state.slice176);
        state.slice176 = state.slice93 ^ state.slice176;
        state.slice95 = state.slice83 ^ state.slice95;
        state.slice83 = (state.slice95 & ~state.slice76);
        state.slice83 = state.slice81 ^ state.slice83;
        state.slice83 = (state.slice32 | state.slice83);
        state.slice95 = (state.slice95 & ~state.slice76);
        state.slice95 = state.slice86 ^ state.slice95;
        state.slice95 = (state.slice32 | state.slice95);
        state.slice95 = state.slice153 ^ state.slice95;
        state.slice95 = (state.slice164 & state.slice95);
        state.slice95 = state.slice170 ^ state.slice95;
        // slice84 absorbs the slice95 chain. slice95 is then reused for slice8 & ~slice2.
        state.slice84 = state.slice95 ^ state.slice84;
        state.slice95 = (state.slice8 & ~state.slice2);
        // (slice135 & slice95) ^ slice95 reduces to slice95 & ~slice135. Later, (slice135 &
        // ~slice95) ^ slice95 gives slice135 | slice95.
        state.slice170 = (state.slice135 & state.slice95);
        state.slice170 = state.slice95 ^ state.slice170;
        state.slice153 = (state.slice40 & ~state.slice170);
        state.slice81 = (state.slice149 | state.slice95);
        state.slice81 = state.slice48 ^ state.slice81;
        state.slice81 = (state.slice40 & state.slice81);
        state.slice81 = state.slice170 ^ state.slice81;
        state.slice81 = (state.slice32 | state.slice81);
        state.slice170 = (state.slice135 & ~state.slice95);
        state.slice48 = (state.slice2 | state.slice95);
        state.slice178 = state.slice48 ^ state.slice135;
        state.slice103 = state.slice178 ^ state.slice103;
        state.slice103 = (state.slice40 & state.slice103);
        state.slice170 = state.slice48 ^ state.slice170;
        state.slice170 = (state.slice170 & ~state.slice149);
        state.slice170 = state.slice58 ^ state.slice170;
        state.slice77 = state.slice48 ^ state.slice77;
        state.slice48 = (state.slice135 & ~state.slice95);
        state.slice48 = state.slice95 ^ state.slice48;
        state.slice48 = (state.slice48 & state.slice149);
        state.slice48 = state.slice160 ^ state.slice48;
        state.slice153 = state.slice48 ^ state.slice153;
        state.slice81 = state.slice153 ^ state.slice81;
        // slice20 absorbs the slice81 chain. slice81 is then rebuilt from slice8, slice86,
        // slice155, slice76 and slice4 as the last write of the method, and it stays in the state.
        state.slice20 = state.slice81 ^ state.slice20;
        state.slice81 = (state.slice8 & ~state.slice86);
        state.slice81 = state.slice155 ^ state.slice81;
        state.slice81 = (state.slice76 | state.slice81);
        state.slice81 = state.slice4 ^ state.slice81;
    }
}
