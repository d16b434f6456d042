// Stand-in for Firebase Authentication (see FirebaseAuth): the signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public final class FirebaseUser {
  private final String uid;
  private final String email;

  FirebaseUser(String uid, String email) {
    this.uid = uid;
    this.email = email;
  }

  public String getUid() {
    return uid;
  }

  public String getEmail() {
    return email;
  }

  /**
   * Refreshes nothing, where Firebase fetches the user anew.
   */
  public Task<Void> reload() {
    return Task.forResult(null);
  }
}
