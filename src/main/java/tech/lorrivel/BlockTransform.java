package tech.lorrivel;

/**
 * One round of a bitsliced circuit over a shared CipherState. The circuits name their one step
 * in four ways; each overrides the name it uses, the others do nothing.
 */
interface BlockTransform {
    default void permute(byte[] input, byte[] output) {
    }

    default void process(byte[] input, byte[] output) {
    }

    default void processBlock(byte[] input, byte[] output) {
    }

    default void substitute(byte[] input, byte[] output) {
    }
}
