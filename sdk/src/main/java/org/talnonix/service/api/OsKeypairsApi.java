/*
 * Declares the key pair calls, each scoped by a user id; a key pair is named by the caller,
 * whether the service generates it or the caller imports it with its public key.
 */
package org.talnonix.service.api;

import org.talnonix.service.Keypair;
import org.talnonix.service.Keypairs;

/**
 * The calls of the service's os keypairs API.
 */
public interface OsKeypairsApi {

    Keypairs listKeypairs(Long userId);

    Keypair getKeypair(Long userId, String keypairName);

    Keypair generateKeypair(Long userId, String keypairName);

    Keypair importKeypair(Long userId, Keypair keypair);

    void deleteKeypair(Long userId, String keypairName);
}
