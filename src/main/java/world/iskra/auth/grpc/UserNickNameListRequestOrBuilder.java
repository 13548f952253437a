/*
 * Read access to the repeated string field 1, shared by the message and its Builder.
 */
package world.iskra.auth.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface UserNickNameListRequestOrBuilder extends MessageOrBuilder {
   List<String> getUserIdList();

   int getUserIdCount();

   String getUserId(int index);

   ByteString getUserIdBytes(int index);
}
