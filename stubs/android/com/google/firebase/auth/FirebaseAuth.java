// Stand-in for Firebase Authentication and its sign-in screens, which these machines cannot reach. Signing in
// through the login page signs in this device's one local account at once; signing out forgets it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public final class FirebaseAuth {
  private static final FirebaseAuth instance = new FirebaseAuth();
  /**
   * Kept only in memory, so unlike Firebase the sign-in does not outlast the process.
   */
  private FirebaseUser currentUser;

  private FirebaseAuth() {
  }

  public static FirebaseAuth getInstance() {
    return instance;
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  /** What the login page does: the local account signs in. */
  public Task<FirebaseUser> signInWithLoginPage() {
    currentUser = new FirebaseUser("local-user", "user@localhost");
    return Task.forResult(currentUser);
  }

  public void signOut() {
    currentUser = null;
  }
}
