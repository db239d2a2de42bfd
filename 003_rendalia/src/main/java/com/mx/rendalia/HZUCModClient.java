package com.mx.rendalia;

import com.mx.rendalia.client.ModKeyInputHandler;

import net.fabricmc.api.ClientModInitializer;

public class HZUCModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("HZUC Mod Client initializing!");
        
        // 注册按键绑定
        ModKeyInputHandler.register();
    }
}
