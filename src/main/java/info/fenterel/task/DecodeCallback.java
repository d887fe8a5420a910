/*
 * Single-method callback taking one String result, so lambdas can implement it.
 */
package info.fenterel.task;

public interface DecodeCallback {
    void onResult(String text);
}
