// Stand-in for Google Play services' Task, which the Firebase Auth stand-in returns: a task that is already
// complete, so listeners run at once.
package com.google.android.gms.tasks;

public final class Task<T> {
  private final T result;
  private final Exception exception;

  private Task(T result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public static <T> Task<T> forResult(T result) {
    return new Task<>(result, null);
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  public T getResult() {
    return result;
  }

  public Exception getException() {
    return exception;
  }

  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    // Calls the listener inline, where Play services posts it to the main thread.
    listener.onComplete(this);
    return this;
  }

  public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
  }
}
