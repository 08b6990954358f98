/*
 * Tests hand an instance wherever the plugin expects a MethodChannel.Result, then compare its
 * recorded answers with Arrays.asList values. The count of answers also shows whether a call is
 * still pending.
 */
package testing;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * A method-channel result that keeps each answer as "success", "error" or "notImplemented" with
 * its values.
 */
public final class RecordingResult implements MethodChannel.Result {
    public final List<List<Object>> answers = new ArrayList<>();

    @Override
    public void success(Object result) {
        // Arrays.asList is used because List.of rejects null, and results or error details may be
        // null.
        answers.add(java.util.Arrays.asList("success", result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        answers.add(java.util.Arrays.asList("error", errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        answers.add(java.util.Arrays.asList("notImplemented"));
    }

    /** The only answer; fails when there is none or more than one. */
    public List<Object> single() {
        if (answers.size() != 1) {
            throw new AssertionError("expected one answer, got " + answers);
        }
        return answers.get(0);
    }
}
