/*
 * Success path for the contacts backup request: it reads the success flag from the mutation
 * response and passes it to the callback.
 */
package app.dispatch;

import com.lanvedor.infra.graphql.generated.nativecontacts.ContactsBackupMutationResponseImpl$Xwa2ContactsBackupOptionUpdate;

public final class ContactsBackupOptionHandler extends LambdaBase implements UnaryFunction {
  public final UnaryFunction callback;

  public ContactsBackupOptionHandler(UnaryFunction unaryFunction) {
    super(1);
    this.callback = unaryFunction;
  }

  @Override
  public Object invoke(Object obj) {
    // The input must be non-null before it is cast to a response.
    Checks.checkNotNull(obj, 0);
    GraphQlResponse graphQlResponse = (GraphQlResponse) obj;
    // Stays false when the response lacks the option update field, so the callback gets false
    // rather than null in that case.
    Boolean success = false;
    GraphQlResponse field = graphQlResponse.getField(ContactsBackupMutationResponseImpl$Xwa2ContactsBackupOptionUpdate.class, "xwa2_contacts_backup_option_update");
    if (field != null) {
      success = Boolean.valueOf(field.getBoolean("success"));
    }
    this.callback.invoke(success);
    return UnitResult.INSTANCE;
  }
}
