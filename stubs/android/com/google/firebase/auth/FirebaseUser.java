// Stand-in for Firebase Authentication (see FirebaseAuth): the signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public final class FirebaseUser {
  private final String uid;
  private final String email;
  private final String displayName;

  FirebaseUser(String uid, String email, String displayName) {
    this.uid = uid;
    this.email = email;
    this.displayName = displayName;
  }

  public String getUid() {
    return uid;
  }

  public String getEmail() {
    return email;
  }

  public String getDisplayName() {
    return displayName;
  }

  public Task<Void> reload() {
    return Task.forResult(null);
  }
}
