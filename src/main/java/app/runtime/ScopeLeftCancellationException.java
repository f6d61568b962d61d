package app.runtime;

import androidx.compose.runtime.internal.PlatformOptimizedCancellationException;

/**
 * Cancellation cause that JobLauncher passes with kind 1 when its job is cancelled.
 */
public final class ScopeLeftCancellationException extends PlatformOptimizedCancellationException {
    // Kind 1 reports a coroutine scope leaving; every other kind reports rememberCoroutineScope leaving.
    public ScopeLeftCancellationException(int i) {
        super(i == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }
}
