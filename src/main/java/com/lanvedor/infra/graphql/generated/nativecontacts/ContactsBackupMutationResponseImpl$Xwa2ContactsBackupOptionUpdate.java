/*
 * Wraps the JSON of a contacts backup option update response and passes it unchanged to
 * GraphQlResponse, adding no members.
 */
package com.lanvedor.infra.graphql.generated.nativecontacts;

import app.dispatch.GraphQlResponse;

import org.json.JSONObject;

public final class ContactsBackupMutationResponseImpl$Xwa2ContactsBackupOptionUpdate extends GraphQlResponse {
  public ContactsBackupMutationResponseImpl$Xwa2ContactsBackupOptionUpdate(JSONObject data) {
    super(data);
  }
}
